/*
 * Retries the article load after an error: it puts fl_layout into state 11 and calls loadArticle
 * on the activity, reached through the parent callback.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.views.LoadDataLayout;

final class HealthInfoRetryListener implements LoadDataLayout.OnLoadDataClickListener {

    final HealthInfoCallback parent;

    HealthInfoRetryListener(HealthInfoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onRetry() {
        parent.activity.fl_layout.setStateLayout(11);
        parent.activity.loadArticle();
    }
}
