/*
 * Disables HealthContentPopup's close button and starts its hide animation. The popup's
 * onAnimationEnd turns the button back on, which blocks repeat taps in the meantime.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class HealthContentCloseListener implements View.OnClickListener {
    final HealthContentPopup popup;

    HealthContentCloseListener(HealthContentPopup healthContentPopup) {
        this.popup = healthContentPopup;
    }

    @Override
    public void onClick(View view) {
        this.popup.closeButton.setEnabled(false);
        this.popup.hideWithAnimation();
    }
}
