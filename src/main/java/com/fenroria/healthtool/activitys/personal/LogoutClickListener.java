/*
 * Handles the logout button: it closes the confirmation dialog, shows a progress dialog and
 * schedules LogoutRunnable 1500 ms later on the activity's handler.
 */
package com.fenroria.healthtool.activitys.personal;

import android.os.Handler;
import android.view.View;

class LogoutClickListener implements View.OnClickListener {
    final SettingActivity activity;

    LogoutClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.exitDialog.dismissDialog();
        this.activity.showProgress("退出登录中...");
        // The handler is created on first use and kept on the activity for later clicks.
        if (this.activity.handler == null) {
            this.activity.handler = new Handler();
        }
        this.activity.handler.postDelayed(new LogoutRunnable(this), 1500);
    }
}
