/*
 * Swipe-to-refresh handler for PresentationListActivity that reloads the list through
 * loadReceiveList on each pull.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v4.widget.SwipeRefreshLayout;

class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PresentationListActivity activity;

    ListRefreshListener(PresentationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadReceiveList();
    }
}
