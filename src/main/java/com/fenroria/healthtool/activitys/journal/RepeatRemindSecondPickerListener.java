package com.fenroria.healthtool.activitys.journal;

import com.fenroria.healthtool.views.NumberPickerView;

class RepeatRemindSecondPickerListener implements NumberPickerView.OnValueChangeListener {
  final RepeatRemindActivity activity;

  RepeatRemindSecondPickerListener(RepeatRemindActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

    final String[] displayedValues = picker.getDisplayedValues();

    // Labels are indexed from the picker minimum: minimum 0, newVal 4 reads index 4. Null labels
    // leave endTime unchanged.
    if (displayedValues != null)
      activity.endTime = displayedValues[newVal - picker.getMinValue()];
  }
}
