package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.views.LoadDataLayout;

/**
 * Retry handler for the home loading layout. It works through the host's mainActivity.
 */
class HomeLoadRetryListener implements LoadDataLayout.OnLoadDataClickListener {

  final IndexAnalysisCallback host;

  HomeLoadRetryListener(IndexAnalysisCallback host) {
    this.host = host;
  }

  @Override
  public void onRetry() {
    // Hide the state views before rebuilding the pages, so the retry starts from the normal
    // layout.
    host.mainActivity.rl_layouts.hideStateViews();
    host.mainActivity.setupPages();
  }
}
