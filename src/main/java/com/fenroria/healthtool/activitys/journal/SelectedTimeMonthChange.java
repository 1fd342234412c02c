/*
 * Keeps year and month in step with the date picker and sets the activity title from both.
 */
package com.fenroria.healthtool.activitys.journal;

import cn.aigestudio.datepicker.views.DatePicker;

class SelectedTimeMonthChange implements DatePicker.OnDateChangeListener {
  final SelectedTimeActivity activity;

  SelectedTimeMonthChange(SelectedTimeActivity activity) {
    this.activity = activity;
  }

  @Override public void onMonthChange(int month) {
    activity.month = month;
    // Both callbacks rebuild the title from both fields, so a month change to 7 shows the stored
    // year followed by 年7月.
    activity.setTitle(activity.year + "年" + activity.month + "月");
  }

  @Override public void onYearChange(int year) {
    activity.year = year;
    activity.setTitle(activity.year + "年" + activity.month + "月");
  }
}
