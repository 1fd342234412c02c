/*
 * Reloads MyMessageActivity's messages on a pull-to-refresh; MyMessageDataCallback later stops the
 * refreshing spinner.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v4.widget.SwipeRefreshLayout;

class MyMessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MyMessageActivity owner;

    MyMessageRefreshListener(MyMessageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.loadMessages();
    }
}
