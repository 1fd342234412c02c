/*
 * Closes the weight popup on tap, disabling the close button first so repeated taps cannot restart
 * the hide.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class WeightCloseListener implements View.OnClickListener {
    final WeightPopup popup;

    WeightCloseListener(WeightPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.closeView.setEnabled(false);
        popup.hideWithAnimation();
    }
}
