package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.views.LoadDataLayout;

/**
 * Retry handler for the index analysis loading layout. It works through the host's activity.
 */
class HomeLoadRetryListener implements LoadDataLayout.OnLoadDataClickListener {

  final IndexAnalysisCallback host;

  HomeLoadRetryListener(IndexAnalysisCallback host) {
    this.host = host;
  }

  @Override
  public void onRetry() {
    // Hide the state views before loading the data again, so the retry starts from the normal
    // layout.
    host.activity.rl_layouts.hideStateViews();
    host.activity.loadAnalysisData();
  }
}
