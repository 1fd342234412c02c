/*
 * Retry handler for HealthProblemActivity's network-error state. It calls loadHealthProblems on
 * the activity, reached through the parent callback, without changing the state layout first.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.views.LoadDataLayout;

class HealthProblemRetryListener implements LoadDataLayout.OnLoadDataClickListener {

    final HealthProblemCallback parent;

    HealthProblemRetryListener(HealthProblemCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onRetry() {
        parent.activity.loadHealthProblems();
    }
}
