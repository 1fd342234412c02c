/*
 * Dismisses its TwoButtonDialog when cancel is tapped; dismissDialog does nothing if no dialog was
 * built yet.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final TwoButtonDialog dialog;

    DialogCancelListener(TwoButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
    }
}
