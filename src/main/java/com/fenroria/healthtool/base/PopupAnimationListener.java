/*
 * Ends a popup's hide sequence. When an animation finishes while the popup's dismissing flag is
 * set, it calls the popup's onAnimationEnd hook, re-enables the popup view and dismisses the
 * window. A finished show animation, with the flag clear, changes nothing.
 */
package com.fenroria.healthtool.base;

import android.view.animation.Animation;

class PopupAnimationListener implements Animation.AnimationListener {
    final BasePopupWindow popup;

    PopupAnimationListener(BasePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (popup.dismissing) {
            popup.onAnimationEnd(animation);
            popup.popupView.setEnabled(true);
            if (popup.popupWindow != null) {
                popup.popupWindow.dismiss();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
