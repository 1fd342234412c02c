/*
 * Records the label at the minute picker's new value as selectedMinute, which
 * TestBloodPressureConfirmClick reads.
 */
package com.fenroria.healthtool.activitys.journal;

import com.fenroria.healthtool.views.NumberPickerView;

class TestBloodPressureSecondPicker implements NumberPickerView.OnValueChangeListener {
  final TestBloodPressureActivity activity;

  TestBloodPressureSecondPicker(TestBloodPressureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

    final String[] displayedValues = picker.getDisplayedValues();

    //当前选中的文本表示
    if (displayedValues != null) {

      // The index is newVal minus the picker minimum: minimum 0 and value 30 read the thirty-first
      // label. Null labels leave selectedMinute as it was.
      activity.selectedMinute = displayedValues[newVal - picker.getMinValue()];
    }
  }
}
