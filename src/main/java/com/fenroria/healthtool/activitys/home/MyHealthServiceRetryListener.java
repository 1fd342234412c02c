/*
 * Retry action that MyHealthServiceDataCallback installs on the state layout after a failed load.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.views.LoadDataLayout;

class MyHealthServiceRetryListener implements LoadDataLayout.OnLoadDataClickListener {
    final MyHealthServiceDataCallback owner;

    MyHealthServiceRetryListener(MyHealthServiceDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        // show the loading state and reload from the start
        owner.owner.fl_inner.setStateLayout(11);
        // Clearing loadingMore makes the reply clear owner.cards and recompute the page count
        // rather than append.
        owner.owner.loadingMore = false;
        owner.owner.loadServiceCards();
    }
}
