/*
 * Shows a picked date in tvTime as year-month-day text.
 */
package com.fenroria.healthtool.activitys.journal;

import com.airsaid.pickerviewlibrary.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class RepeatRemindDateSelectListener implements TimePickerView.OnTimeSelectListener {
  final RepeatRemindActivity activity;

  RepeatRemindDateSelectListener(RepeatRemindActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date) {
    // The pattern zero-pads month and day, so the ninth of March shows as yyyy-03-09. The time of
    // day is dropped.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    CharSequence pDate = sdf.format(date);
    activity.tvTime.setText(pDate);
  }
}
