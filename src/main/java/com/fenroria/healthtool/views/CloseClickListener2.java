/*
 * Disables the popup's close button, then starts its hide animation. DefecatePopup.onAnimationEnd
 * enables the button again.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
    final DefecatePopup popup;

    CloseClickListener2(DefecatePopup defecatePopup) {
        this.popup = defecatePopup;
    }

    @Override
    public void onClick(View view) {
        this.popup.closeButton.setEnabled(false);
        this.popup.hideWithAnimation();
    }
}
