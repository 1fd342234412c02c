/*
 * Sets dismissing before dismiss, so DrinkWaterFinishTask, which reads that flag, sets result
 * 2000.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

class DrinkWaterSaveClick implements View.OnClickListener {
  final DrinkWaterActivity activity;

  DrinkWaterSaveClick(DrinkWaterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {

    activity.dismissing = true;
    activity.dismiss();
  }
}
