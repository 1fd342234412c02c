/*
 * Click listener that holds a WaveLoadingPopup; its onClick takes no action and leaves the popup
 * unchanged.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class LookClickListener implements View.OnClickListener {
    final WaveLoadingPopup popup;

    LookClickListener(WaveLoadingPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
    }
}
