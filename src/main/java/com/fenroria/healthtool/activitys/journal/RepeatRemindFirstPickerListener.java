/*
 * Stores the label shown at the picker's new value as startTime.
 */
package com.fenroria.healthtool.activitys.journal;

import com.fenroria.healthtool.views.NumberPickerView;

class RepeatRemindFirstPickerListener implements NumberPickerView.OnValueChangeListener {
  final RepeatRemindActivity activity;

  RepeatRemindFirstPickerListener(RepeatRemindActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

    final String[] displayedValues = picker.getDisplayedValues();

    // Labels start at the picker minimum: minimum 1 and newVal 3 read index 2. With no labels,
    // startTime keeps its earlier value.
    if (displayedValues != null)
      activity.startTime = displayedValues[newVal - picker.getMinValue()];
  }
}
