/*
 * Handles the cancel tap of a PresentationSelectPopup by disabling the cancel button first, then
 * hiding the popup with animation.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PresentationSelectPopup popup;

    CancelClickListener(PresentationSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.cancelButton.setEnabled(false);
        popup.hideWithAnimation();
    }
}
