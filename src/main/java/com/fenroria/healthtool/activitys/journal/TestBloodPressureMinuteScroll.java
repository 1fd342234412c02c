package com.fenroria.healthtool.activitys.journal;

class TestBloodPressureMinuteScroll implements Runnable {
  final TestBloodPressureTimeToggle toggle;

  TestBloodPressureMinuteScroll(TestBloodPressureTimeToggle toggle) {
    this.toggle = toggle;
  }

  @Override public void run() {
    // Same one-lower offset as the hour: minute 30 sets value 29.
    toggle.activity.pickerMinute.setValue(toggle.activity.minuteIndex - 1);
  }
}
