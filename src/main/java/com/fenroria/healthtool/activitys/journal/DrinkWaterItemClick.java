/*
 * Fills the water input with the litre value of the tapped drink-water row.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.bean.journal.DrinkWaterBean;

class DrinkWaterItemClick implements BaseQuickAdapter.OnItemClickListener<DrinkWaterBean> {
  final DrinkWaterActivity activity;

  DrinkWaterItemClick(DrinkWaterActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseQuickAdapter<DrinkWaterBean, ? extends BaseViewHolder> adapter, View view, int position) {
    // position indexes dataItems directly, so the adapter must show that same list. Joining with
    // an empty string turns the litre value into text for setText.
    activity.waterInput.setText(activity.dataItems.get(position).getLitre() + "");
  }
}
