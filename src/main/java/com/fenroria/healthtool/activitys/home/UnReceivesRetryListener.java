/*
 * Retry action installed by UnReceivesListCallback after a failed load: it sets rl_layouts to
 * state 11 and calls loadUnclaimedList again through the callback's activity.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.views.LoadDataLayout;

class UnReceivesRetryListener implements LoadDataLayout.OnLoadDataClickListener {
    final UnReceivesListCallback activity;

    UnReceivesRetryListener(UnReceivesListCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.activity.rl_layouts.setStateLayout(11);
        activity.activity.loadUnclaimedList();
    }
}
