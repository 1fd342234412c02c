/*
 * Shows each drink-water entry as its amount with an ml suffix, plus an image whose resource id
 * comes from the bean. For example, an entry with litre 250 shows 250ml.
 */
package com.fenroria.healthtool.adapter.journal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.journal.DrinkWaterBean;

import java.util.List;

public class DrinkWaterAdapter extends BaseQuickAdapter<DrinkWaterBean, BaseViewHolder> {

    public DrinkWaterAdapter(int layoutResId, List<DrinkWaterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrinkWaterBean item) {
        helper.setText(R.id.tv_number, item.getLitre() + "ml");
        helper.setImageResource(R.id.iv_photo, item.getImageResources());
    }

}
