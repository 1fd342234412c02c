/*
 * Click handler for MainActivity's offline dialog: it dismisses the dialog, then opens
 * LoginActivity with the open animation.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.view.View;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.activitys.personal.LoginActivity;

class LogoutDialogListener implements View.OnClickListener {
    final MainActivity activity;

    LogoutDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.offlineDialog.dismissDialog();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        // An exit animation id of 0 means the outgoing screen is not animated.
        activity.overridePendingTransition(R.anim.anim_activity_open, 0);
    }
}
