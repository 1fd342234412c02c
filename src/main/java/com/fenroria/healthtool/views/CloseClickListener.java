/*
 * Hides its WaveLoadingPopup with the base popup's animation when the close icon is tapped.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final WaveLoadingPopup popup;

    CloseClickListener(WaveLoadingPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.hideWithAnimation();
    }
}
