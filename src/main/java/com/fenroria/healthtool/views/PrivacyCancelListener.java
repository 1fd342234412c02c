/*
 * Dismisses its PrivacyDialog when cancel is tapped; nothing happens if no dialog was built yet.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class PrivacyCancelListener implements View.OnClickListener {
    final PrivacyDialog dialog;

    PrivacyCancelListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
    }
}
