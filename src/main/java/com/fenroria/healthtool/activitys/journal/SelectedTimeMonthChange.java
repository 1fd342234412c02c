package com.fenroria.healthtool.activitys.journal;

import cn.aigestudio.datepicker.views.DatePicker;

class SelectedTimeMonthChange implements DatePicker.a {
  final SelectedTimeActivity activity;

  SelectedTimeMonthChange(SelectedTimeActivity activity) {
    this.activity = activity;
  }

  @Override public void a(int month) {
    activity.month = month;
    // The title is rebuilt from both fields on either change, so the unchanged part keeps its
    // previous value.
    activity.setTitle(activity.year + "年" + activity.month + "月");
  }

  @Override public void b(int year) {
    activity.year = year;
    activity.setTitle(activity.year + "年" + activity.month + "月");
  }
}
