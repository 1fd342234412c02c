/*
 * A second debounced click forwarder for ActivationServiceCardActivity, behaving the same as
 * ActivationServiceCardClickListener: it passes the clicked view to the activity's onClick and
 * only stores the binder.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivationServiceCardSecondClickListener extends DebouncingOnClickListener {
  final ActivationServiceCardActivity$$ViewBinder binder;
  final ActivationServiceCardActivity activity;

  ActivationServiceCardSecondClickListener(
    ActivationServiceCardActivity$$ViewBinder binder,
    ActivationServiceCardActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
