/*
 * Click handler that holds a CollarSuccessDialog and calls its dismissDialog on every click,
 * whichever view was clicked.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
    final CollarSuccessDialog dialog;

    CancelClickListener2(CollarSuccessDialog collarSuccessDialog) {
        this.dialog = collarSuccessDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismissDialog();
    }
}
