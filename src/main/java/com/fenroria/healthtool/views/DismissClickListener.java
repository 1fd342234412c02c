/*
 * Cancel-button handler for VersionUpdateDialog. It calls dismiss, which does nothing if show was
 * never called.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final VersionUpdateDialog dialog;

    DismissClickListener(VersionUpdateDialog versionUpdateDialog) {
        this.dialog = versionUpdateDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
