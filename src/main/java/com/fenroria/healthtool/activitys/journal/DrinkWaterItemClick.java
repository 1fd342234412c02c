package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.g;
import com.fenroria.healthtool.bean.journal.DrinkWaterBean;

class DrinkWaterItemClick implements a_2.a<DrinkWaterBean> {
  final DrinkWaterActivity activity;

  DrinkWaterItemClick(DrinkWaterActivity activity) {
    this.activity = activity;
  }

  @Override public void a(a_2<DrinkWaterBean, ? extends g> adapter, View view, int position) {
    // Copies the tapped item's litre value into the input as text; position must index dataItems.
    activity.waterInput.setText(activity.dataItems.get(position).getLitre() + "");
  }
}
