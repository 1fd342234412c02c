/*
 * Switches the blood-pressure screen between its content view and an hour/minute picker panel.
 * Opening the panel reads the current clock time into hourIndex and minuteIndex, shows it in
 * tvTime and moves both pickers there after a delay. Closing the panel reads the pickers back into
 * the indexes and shows the zero-padded time.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.fenroria.healthtool.utils.DateUtil;

class TestBloodPressureTimeToggle implements View.OnClickListener {
  final TestBloodPressureActivity activity;

  TestBloodPressureTimeToggle(TestBloodPressureActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {

    if (activity.timeLayout.isShown()) {

      activity.timeLayout.setVisibility(View.GONE);
      activity.contentLayout.setVisibility(View.VISIBLE);
      // getContentByCurrValue may return null; the earlier index is then kept.
      if (activity.pickerHour.getContentByCurrValue() != null) {
        activity.hourIndex = Integer.valueOf(activity.pickerHour.getContentByCurrValue());
      }
      if (activity.pickerMinute.getContentByCurrValue() != null) {
        activity.minuteIndex = Integer.valueOf(activity.pickerMinute.getContentByCurrValue());
      }
      // Single digits gain a zero, so hour 7 and minute 5 show "07:05".
      activity.tvTime.setText((activity.hourIndex > 9 ? activity.hourIndex : "0" + activity.hourIndex)
          + ":" + (activity.minuteIndex > 9 ? activity.minuteIndex : "0" + activity.minuteIndex));
    } else {

      // Opening happens only while active is true, and this branch clears it at its end, so with
      // active false a tap on the hidden panel returns early.
      if (!activity.active) {
        return;
      }

      String[] timeInfo = DateUtil.formatNow("yyyy-MM-dd HH:mm:ss").split(" ");
      String[] timeParts = timeInfo[1].split(":");

      activity.hourIndex = Integer.valueOf(timeParts[0]);
      activity.minuteIndex = Integer.valueOf(timeParts[1]);
      activity.tvTime.setText(timeParts[0] + ":" + timeParts[1]);

      // Both runnables run 300 ms later on the pickers' message queues, so they run after the
      // visibility changes below.
      activity.pickerHour.postDelayed(new TestBloodPressureHourScroll(this), 300L);
      activity.pickerMinute.postDelayed(new TestBloodPressureMinuteScroll(this), 300L);

      activity.timeLayout.setVisibility(View.VISIBLE);
      activity.contentLayout.setVisibility(View.GONE);

      activity.active = false;
    }
  }
}
