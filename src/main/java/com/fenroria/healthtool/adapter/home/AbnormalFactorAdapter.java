/*
 * Binds risk-factor beans into list rows: the quick adapter inflates the given layout and calls
 * convert for each item, which fills the title and a risk label chosen from the type code. The
 * nested holder class lists the row's views by id.
 */
package com.fenroria.healthtool.adapter.home;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.home.AbnormalFactorListBean;

import java.util.List;

/**
 * 服务卡风险因素
 */
public class AbnormalFactorAdapter extends BaseQuickAdapter<AbnormalFactorListBean, BaseViewHolder> {
    public AbnormalFactorAdapter(int layoutResId, List<AbnormalFactorListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnormalFactorListBean item) {
        // The title is written only when a name is present, so a null name leaves whatever text
        // the view already holds.
        if (item.getName() != null)helper.setText(R.id.tv_title, item.getName());
        // The type code is compared directly and must be non-null. "1" gives the changeable label,
        // "2" the unchangeable one, and any other value the unknown label.
        if (item.getTypeCode().equals("1")) {
            helper.setText(R.id.tv_content, "风险情况: 可改变");
        } else if (item.getTypeCode().equals("2")) {
            helper.setText(R.id.tv_content, "风险情况: 不可改变");
        } else {
            helper.setText(R.id.tv_content, "风险情况: 未知");
        }
    }

    /**
     * The row's views, as its view binder fills them.
     */
    static class AbnormalFactorViewHolder {
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Bind(R.id.ll_item)
        LinearLayout ll_item;
    }
}
