/*
 * Retry action set by UnclaimedListCallback after a failed load: it puts rl_layouts into state 11
 * and calls loadReceiveList on the list activity again.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.views.LoadDataLayout;

class LoadRetryListener implements LoadDataLayout.OnLoadDataClickListener {
    final UnclaimedListCallback activity;

    LoadRetryListener(UnclaimedListCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.activity.rl_layouts.setStateLayout(11);
        activity.activity.loadReceiveList();
    }
}
