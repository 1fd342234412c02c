/*
 * Posted with a delay by TestBloodPressureTimeToggle, it sets the hour picker to hourIndex minus
 * one, e.g. hour 14 gives value 13.
 */
package com.fenroria.healthtool.activitys.journal;

class TestBloodPressureHourScroll implements Runnable {
  final TestBloodPressureTimeToggle toggle;

  TestBloodPressureHourScroll(TestBloodPressureTimeToggle toggle) {
    this.toggle = toggle;
  }

  @Override public void run() {
    toggle.activity.pickerHour.setValue(toggle.activity.hourIndex - 1);
  }
}
