/*
 * Pull-to-refresh listener that posts message 3000 to MyOrderFragment.handler, which asks the
 * orders activity to load, and ends the spinner at once instead of waiting for the result.
 */
package com.fenroria.healthtool.fragments.home;

import android.support.v4.widget.SwipeRefreshLayout;

class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MyOrderFragment myOrderFragment;

    OrderRefreshListener(MyOrderFragment fragment) {
        this.myOrderFragment = fragment;
    }

    @Override
    public void onRefresh() {
        myOrderFragment.handler.sendEmptyMessage(3000);
        myOrderFragment.sw_refresh.setRefreshing(false);
    }
}
