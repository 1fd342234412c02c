/*
 * Shows a dose in takeNumberText, built from three option-picker columns.
 */
package com.fenroria.healthtool.activitys.journal;

import com.airsaid.pickerviewlibrary.OptionsPickerView;

class EditJournalPlanPickerListener implements OptionsPickerView.OnOptionsSelectListener {
  final EditJournalPlanActivity activity;

  EditJournalPlanPickerListener(EditJournalPlanActivity activity) {
    this.activity = activity;
  }

  @Override public void onOptionsSelect(int integer, int decimal, int unit) {
    // The text is integer part, a dot, decimal part, then unit. If the lists held "1", "5" and
    // "mg" at the picked indexes, the text would be "1.5mg".
    activity.takeNumberText.setText(activity.doseIntegers.get(integer)
        + "."
        + activity.doseDecimals.get(decimal)
        + activity.doseUnits.get(unit));
  }
}
