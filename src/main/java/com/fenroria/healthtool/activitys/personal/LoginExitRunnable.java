/*
 * Closes the login screen with no entering animation and anim_activity_close on the way out.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.R;

class LoginExitRunnable implements Runnable {
    final LoginActivity activity;

    LoginExitRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
        // Must follow finish to apply to this exit.
        this.activity.overridePendingTransition(0, R.anim.anim_activity_close);
    }
}
