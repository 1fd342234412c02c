package com.fenroria.healthtool.activitys.personal;

import android.view.View;

/**
 * The title bar's cancel button leaves the login screen the same way as the back key.
 */
class LoginBackClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginBackClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.exitLogin();
    }
}
