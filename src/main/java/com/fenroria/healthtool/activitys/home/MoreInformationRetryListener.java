/*
 * Retry action that MoreInformationDataCallback installs on the state layout after a failed load.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.views.LoadDataLayout;

class MoreInformationRetryListener implements LoadDataLayout.OnLoadDataClickListener {
    final MoreInformationDataCallback owner;

    MoreInformationRetryListener(MoreInformationDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        // show the loading state and reload from the start
        owner.owner.rl_layouts.setStateLayout(11);
        // Clearing loadingMore makes the next reply replace the list and recompute the page count
        // instead of appending.
        owner.owner.loadingMore = false;
        owner.owner.loadData();
    }
}
