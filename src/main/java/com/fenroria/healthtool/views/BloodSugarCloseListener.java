/*
 * Closes the blood sugar popup on tap, disabling the close button first so repeated taps cannot
 * restart the hide.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class BloodSugarCloseListener implements View.OnClickListener {
    final BloodSugarPopup popup;

    BloodSugarCloseListener(BloodSugarPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.closeView.setEnabled(false);
        popup.hideWithAnimation();
    }
}
