/*
 * Retry action that MyMessageDataCallback installs after a failed load when no messages are shown.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.views.LoadDataLayout;

class MyMessageRetryListener implements LoadDataLayout.OnLoadDataClickListener {
    final MyMessageDataCallback owner;

    MyMessageRetryListener(MyMessageDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        // show the loading state and reload
        owner.owner.rl_empty_view.setStateLayout(11);
        // The reload goes through the same loadMessages call as a pull-to-refresh.
        owner.owner.loadMessages();
    }
}
