/*
 * Stores the label chosen on the first weight picker in the popup's selected1, turning the picker
 * value into an array index by subtracting the picker's minimum; with no displayed values nothing
 * changes.
 */
package com.fenroria.healthtool.views;

class WeightOption1ChangeListener implements NumberPickerView.OnValueChangeListener {
    final WeightPopup popup;

    WeightOption1ChangeListener(WeightPopup popup) {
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
