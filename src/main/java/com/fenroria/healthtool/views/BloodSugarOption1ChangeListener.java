/*
 * Stores the label chosen on the first blood sugar picker in the popup's selected1, turning the
 * picker value into an array index by subtracting the picker's minimum; with no displayed values
 * the selection is left unchanged.
 */
package com.fenroria.healthtool.views;

class BloodSugarOption1ChangeListener implements NumberPickerView.OnValueChangeListener {
    final BloodSugarPopup popup;

    BloodSugarOption1ChangeListener(BloodSugarPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        String[] displayedValues = picker.getDisplayedValues();
        if (displayedValues != null) {
            popup.selected1 = displayedValues[newVal - picker.getMinValue()];
        }
    }
}
