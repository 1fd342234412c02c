package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.R;

class FinishWithAnimationRunnable implements Runnable {
    final LoginActivity activity;

    FinishWithAnimationRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
        this.activity.overridePendingTransition(0, R.anim.anim_activity_close);
    }
}
