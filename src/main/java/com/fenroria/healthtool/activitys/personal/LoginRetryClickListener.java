/*
 * Retry in the login error dialog: closes the dialog, empties the password field and raises the
 * keyboard on it so the password can be typed again.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import com.fenroria.healthtool.utils.KeyboardUtils;

class LoginRetryClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginRetryClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.errorDialog.dismissDialog();
        this.activity.passwordEdit.setText("");
        KeyboardUtils.showKeyboard(this.activity.passwordEdit, this.activity.context);
    }
}
