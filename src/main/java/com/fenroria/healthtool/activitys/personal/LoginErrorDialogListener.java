package com.fenroria.healthtool.activitys.personal;

import android.view.View;

/**
 * "忘记密码" in the login error dialog: closes the dialog and opens the forgot-password screen.
 */
class LoginErrorDialogListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginErrorDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.errorDialog.dismissDialog();
        this.activity.forgetPassword();
    }
}
