/*
 * Swipe-to-refresh handler that reloads UnReceivesPresentationActivity's list through
 * loadUnclaimedList on each pull.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v4.widget.SwipeRefreshLayout;

class UnReceivesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final UnReceivesPresentationActivity activity;

    UnReceivesRefreshListener(UnReceivesPresentationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadUnclaimedList();
    }
}
