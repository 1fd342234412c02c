/*
 * Forwards a click, debounced by the ButterKnife base class, to the activity's onClick along with
 * the clicked view. The stored binder is held but never read in this class.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivationServiceCardClickListener extends DebouncingOnClickListener {
  final ActivationServiceCardActivity$$ViewBinder binder;
  final ActivationServiceCardActivity activity;

  ActivationServiceCardClickListener(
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
