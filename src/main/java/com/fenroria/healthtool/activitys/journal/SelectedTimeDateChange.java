/*
 * Turns a picked date string into zero-padded year-month-day and stores it in date.
 */
package com.fenroria.healthtool.activitys.journal;

import cn.aigestudio.datepicker.views.DatePicker;

class SelectedTimeDateChange implements DatePicker.OnDatePickedListener {
  final SelectedTimeActivity activity;

  SelectedTimeDateChange(SelectedTimeActivity activity) {
    this.activity = activity;
  }

  @Override public void onDatePicked(String date) {
    String[] dateArr = date.split("-");
    // The input must have three dash-separated numeric parts, or split or Integer.valueOf fails.
    // Parts of 9 or less gain a leading zero, so "-3-7" endings become "-03-07".
    if (Integer.valueOf(dateArr[1]) <= 9) {
      dateArr[1] = "0" + dateArr[1];
    }
    if (Integer.valueOf(dateArr[2]) <= 9) {
      dateArr[2] = "0" + dateArr[2];
    }
    activity.date = dateArr[0] + "-" + dateArr[1] + "-" + dateArr[2];
  }
}
