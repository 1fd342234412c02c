/*
 * Retry handler for the load-failure layout: it sets the layout to state 11 and then calls the
 * owning activity's loadData, reached through the callback's activity field.
 */
package com.fenroria.healthtool.activitys.archives;

import com.fenroria.healthtool.views.LoadDataLayout;

class LoadDataRetryListener implements LoadDataLayout.OnLoadDataClickListener {
    final RiskFactorListLoadCallback callback;

    LoadDataRetryListener(RiskFactorListLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetry() {
        // 如果加载失败，点击重试加载网络请求
        callback.activity.rl_layouts.setStateLayout(11);
        callback.activity.loadData();
    }
}
