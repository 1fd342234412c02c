/*
 * Debounced click handler routing the clicked view to SettingJournalPlanActivity.onClick. The
 * binder reference is assigned without being used.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingJournalPlanThirdClick extends DebouncingOnClickListener {
  final SettingJournalPlanActivity$$ViewBinder binder;
  final SettingJournalPlanActivity activity;

  SettingJournalPlanThirdClick(SettingJournalPlanActivity$$ViewBinder binder,
      SettingJournalPlanActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The base class suppresses quick repeat clicks, so the activity gets one onClick per burst.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
