/*
 * Closes the pills popup on tap, disabling its close button first so further taps are ignored
 * during the hide animation.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class ClosePopupListener implements View.OnClickListener {
    final TakePillsPopup popup;

    ClosePopupListener(TakePillsPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.closeButton.setEnabled(false);
        popup.hideWithAnimation();
    }
}
