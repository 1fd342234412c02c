/*
 * Clears exiting before dismiss, so TestBloodPressureFinishTask finishes without setting result
 * 3000.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

class TestBloodPressureSaveClick implements View.OnClickListener {
  final TestBloodPressureActivity activity;

  TestBloodPressureSaveClick(TestBloodPressureActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {

    activity.exiting = false;
    activity.dismiss();
  }
}
