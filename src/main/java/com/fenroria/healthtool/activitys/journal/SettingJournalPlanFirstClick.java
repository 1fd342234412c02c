/*
 * Debounced click handler that forwards the clicked view to SettingJournalPlanActivity.onClick.
 * The binder field is stored but not read.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingJournalPlanFirstClick extends DebouncingOnClickListener {
  final SettingJournalPlanActivity$$ViewBinder binder;
  final SettingJournalPlanActivity activity;

  SettingJournalPlanFirstClick(SettingJournalPlanActivity$$ViewBinder binder,
      SettingJournalPlanActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener filters rapid repeat clicks before doClick, so onClick runs once per
   * burst.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
