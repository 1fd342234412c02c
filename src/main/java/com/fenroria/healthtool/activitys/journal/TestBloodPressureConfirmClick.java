/*
 * Sets exiting and dismisses the screen, then fills an empty hour or minute with the first list
 * entry and toasts the two.
 */
package com.fenroria.healthtool.activitys.journal;

import android.text.TextUtils;
import android.view.View;

import com.fenroria.healthtool.utils.ToastUtil;

class TestBloodPressureConfirmClick implements View.OnClickListener {
  final TestBloodPressureActivity activity;

  TestBloodPressureConfirmClick(TestBloodPressureActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {

    activity.exiting = true;
    activity.dismiss();

    // TextUtils.isEmpty covers both null and "", so an hour never picked falls back to hourList
    // index 0.
    if (TextUtils.isEmpty(activity.selectedHour)) {
      activity.selectedHour = activity.hourList.get(0);
    }

    if (TextUtils.isEmpty(activity.selectedMinute)) {
      activity.selectedMinute = activity.minuteList.get(0);
    }

    // Hour and minute are joined with no separator.
    ToastUtil.showToast(activity, activity.selectedHour + activity.selectedMinute);
  }
}
