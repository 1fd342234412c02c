package com.fenroria.healthtool.activitys.journal;

import com.fenroria.healthtool.views.NumberPickerView;

class RepeatRemindThirdPickerListener implements NumberPickerView.OnValueChangeListener {
  final RepeatRemindActivity activity;

  RepeatRemindThirdPickerListener(RepeatRemindActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

    final String[] displayedValues = picker.getDisplayedValues();
    // remindLabel stores the label text, not the index; newVal minus the minimum gives the array
    // position. Null labels skip it.
    if (displayedValues != null) {
      activity.remindLabel = displayedValues[newVal - picker.getMinValue()];
    }
  }
}
