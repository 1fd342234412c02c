/*
 * Records the label at the hour picker's new value as selectedHour, which
 * TestBloodPressureConfirmClick reads.
 */
package com.fenroria.healthtool.activitys.journal;

import com.fenroria.healthtool.views.NumberPickerView;

class TestBloodPressureFirstPicker implements NumberPickerView.OnValueChangeListener {
  final TestBloodPressureActivity activity;

  TestBloodPressureFirstPicker(TestBloodPressureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

    final String[] displayedValues = picker.getDisplayedValues();
    //当前选中的文本表示
    if (displayedValues != null) {
      // newVal minus the picker minimum gives the array index: minimum 0 and value 8 read the
      // ninth label. Null labels leave selectedHour unchanged.
      activity.selectedHour = displayedValues[newVal - picker.getMinValue()];
    }
  }
}
