/*
 * Debounced click handler that hands the clicked view to SettingJournalPlanActivity.onClick.
 * binder is kept and not read here.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingJournalPlanSecondClick extends DebouncingOnClickListener {
  final SettingJournalPlanActivity$$ViewBinder binder;
  final SettingJournalPlanActivity activity;

  SettingJournalPlanSecondClick(SettingJournalPlanActivity$$ViewBinder binder,
      SettingJournalPlanActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Repeat taps that come too quickly are dropped by the base class before this delegation runs.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
