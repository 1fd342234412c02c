package com.fenroria.healthtool.activitys.journal;

class TestBloodPressureMinuteScroll implements Runnable {
  final TestBloodPressureTimeToggle toggle;

  TestBloodPressureMinuteScroll(TestBloodPressureTimeToggle toggle) {
    this.toggle = toggle;
  }

  @Override public void run() {
    // Picker value is the minute itself: minute 30 sets value 30.
    toggle.activity.pickerMinute.setValue(toggle.activity.minuteIndex);
  }
}
