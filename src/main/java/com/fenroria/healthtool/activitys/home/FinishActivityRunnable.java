package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.R;

/**
 * Closes ChatInformationActivity when run, replacing the default transition with no enter
 * animation and anim_activity_close as the exit animation.
 */
class FinishActivityRunnable implements Runnable {

    final ChatInformationActivity activity;

    FinishActivityRunnable(ChatInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
        activity.overridePendingTransition(0, R.anim.anim_activity_close);
    }
}
