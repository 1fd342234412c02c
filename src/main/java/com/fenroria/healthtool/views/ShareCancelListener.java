/*
 * Hides its SharePopup with the base popup's animation when cancel is tapped; no share starts.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class ShareCancelListener implements View.OnClickListener {
    final SharePopup sharePopup;

    ShareCancelListener(SharePopup sharePopup) {
        this.sharePopup = sharePopup;
    }

    @Override
    public void onClick(View v) {
        sharePopup.hideWithAnimation();
    }
}
