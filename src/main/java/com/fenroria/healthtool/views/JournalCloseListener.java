/*
 * Close-button handler for JournalPopup: it disables the button and then calls hide.
 * PopupAnimationListener re-enables the button and dismisses the window when the hide animation
 * ends.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class JournalCloseListener implements View.OnClickListener {
    final JournalPopup.JournalPopupWindow popupWindow;
    final JournalPopup popup;

    JournalCloseListener(JournalPopup.JournalPopupWindow popupWindow, JournalPopup journalPopup) {
        this.popupWindow = popupWindow;
        this.popup = journalPopup;
    }

    @Override
    public void onClick(View view) {
        this.popup.closeButton.setEnabled(false);
        this.popup.hide();
    }
}
