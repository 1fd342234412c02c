/*
 * Back-key handler on the journal content view: it disables the content view and close button and
 * starts hide. It returns false, leaving the event unconsumed, and it runs for every back-key
 * event, whether down or up.
 */
package com.fenroria.healthtool.views;

import android.view.KeyEvent;
import android.view.View;

class JournalKeyListener implements View.OnKeyListener {
    final JournalPopup.JournalPopupWindow popupWindow;
    final JournalPopup popup;

    JournalKeyListener(JournalPopup.JournalPopupWindow popupWindow, JournalPopup journalPopup) {
        this.popupWindow = popupWindow;
        this.popup = journalPopup;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.popup.journalView.setEnabled(false);
            this.popup.closeButton.setEnabled(false);
            this.popup.hide();
        }
        return false;
    }
}
