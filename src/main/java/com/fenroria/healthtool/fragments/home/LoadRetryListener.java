/*
 * Retry handler for the orders state layout, installed by OrderHandler after a failure: it
 * switches rl_layout to state 11 and asks the orders activity to load again through
 * onEvent("load").
 */
package com.fenroria.healthtool.fragments.home;

import com.fenroria.healthtool.views.LoadDataLayout;

class LoadRetryListener implements LoadDataLayout.OnLoadDataClickListener {

    final OrderHandler loadDataHandler;

    LoadRetryListener(OrderHandler loadDataHandler) {
        this.loadDataHandler = loadDataHandler;
    }

    @Override
    public void onRetry() {
        loadDataHandler.myOrderFragment.rl_layout.setStateLayout(11);
        loadDataHandler.myOrderFragment.ordersActivity.onEvent("load");
    }
}
