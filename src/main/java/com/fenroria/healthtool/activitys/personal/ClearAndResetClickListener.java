/*
 * Handles a click from LoginActivity's dialog by dismissing the dialog, clearing inputEdit and
 * then calling resetInput on the activity, in that order.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

class ClearAndResetClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ClearAndResetClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
        this.activity.inputEdit.setText("");
        this.activity.resetInput();
    }
}
