package com.fenroria.healthtool.views;

class Option1SelectListener implements NumberPickerView.OnValueChangeListener {
    final DefecatePopup popup;

    Option1SelectListener(DefecatePopup defecatePopup) {
        this.popup = defecatePopup;
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        String[] displayedValues = picker.getDisplayedValues();
        if (displayedValues != null) {
            // Index is value minus min value, e.g. min 1, newVal 3 gives index 2. Nothing is stored
            // without displayed values.
            this.popup.selected1 = displayedValues[newVal - picker.getMinValue()];
        }
    }
}
