/*
 * Finishes JournalPopup's hide. When a grid animation ends while dismissing is set, it re-enables
 * the close button and content view that the close and back handlers disabled, then dismisses the
 * window. After a show animation it does nothing.
 */
package com.fenroria.healthtool.views;

import android.view.animation.Animation;

class PopupAnimationListener implements Animation.AnimationListener {
    final JournalPopup popup;

    PopupAnimationListener(JournalPopup journalPopup) {
        this.popup = journalPopup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.popup.dismissing) {
            this.popup.closeButton.setEnabled(true);
            this.popup.journalView.setEnabled(true);
            if (this.popup.popupWindow != null) {
                this.popup.popupWindow.dismiss();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
