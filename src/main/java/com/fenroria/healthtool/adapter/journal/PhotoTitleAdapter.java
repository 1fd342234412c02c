/*
 * Binds label entries to rows that show an image and a title. The bean's count value is used as
 * the image resource id, and a null text leaves the title unchanged.
 */
package com.fenroria.healthtool.adapter.journal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.dao.LabelCountBean;

import java.util.List;

public class PhotoTitleAdapter extends BaseQuickAdapter<LabelCountBean, BaseViewHolder> {

    public PhotoTitleAdapter(int layoutResId, List<LabelCountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelCountBean item) {
        helper.setImageResource(R.id.iv_photo, item.getCount());
        if (item.getText() != null) {
            helper.setText(R.id.tv_title, item.getText());
        }
    }

}
