/*
 * Performs the delayed logout. It sends two broadcasts, with actions "101" and "102", each
 * carrying type exit_login, then finishes the settings screen and dismisses its progress dialog.
 */
package com.fenroria.healthtool.activitys.personal;

import android.content.Intent;

//关闭对话框,退出登录
class LogoutRunnable implements Runnable {
    final LogoutClickListener listener;

    LogoutRunnable(LogoutClickListener logoutClickListener) {
        this.listener = logoutClickListener;
    }

    @Override
    public void run() {
        // Only receivers registered for these exact action strings get the intents.
        Intent logoutBroadcastIntent = new Intent("101");
        logoutBroadcastIntent.putExtra("type", "exit_login");
        this.listener.activity.sendBroadcast(logoutBroadcastIntent);
        Intent logoutBroadcastIntent2 = new Intent("102");
        logoutBroadcastIntent2.putExtra("type", "exit_login");
        this.listener.activity.sendBroadcast(logoutBroadcastIntent2);
        this.listener.activity.finish();
        this.listener.activity.progressDialog.dismiss();
    }
}
