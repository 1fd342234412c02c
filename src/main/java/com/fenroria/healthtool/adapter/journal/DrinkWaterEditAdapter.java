/*
 * Editable list of drink-water entries, each numbered from 1 and shown with its amount. Taps on
 * the delete icons are reported through the itemListener given to setItemListener.
 */
package com.fenroria.healthtool.adapter.journal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.journal.DrinkWaterBean;
import com.fenroria.healthtool.listener.OperateListener;

import java.util.List;

public class DrinkWaterEditAdapter extends BaseQuickAdapter<DrinkWaterBean, BaseViewHolder> {

    OperateListener itemListener;

    public DrinkWaterEditAdapter(int layoutResId, List<DrinkWaterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrinkWaterBean item) {
        // The number is the adapter position plus one, so the third row holding 250 shows "3.
        // 250ml".
        helper.setText(R.id.tv_number, (helper.getAdapterPosition() + 1) + ".  " + item.getLitre() + "ml");
        helper.setOnClickListener(R.id.iv_delete, new DeleteClickListener(this, helper));
    }

    public void setItemListener(OperateListener itemListener) {
        this.itemListener = itemListener;
    }

}
