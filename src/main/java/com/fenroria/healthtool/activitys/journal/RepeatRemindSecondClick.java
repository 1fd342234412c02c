/*
 * Debounced click handler that routes the clicked view to RepeatRemindActivity.onClick. binder is
 * assigned but not read.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RepeatRemindSecondClick extends DebouncingOnClickListener {
  final RepeatRemindActivity$$ViewBinder binder;
  final RepeatRemindActivity activity;

  RepeatRemindSecondClick(RepeatRemindActivity$$ViewBinder binder, RepeatRemindActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener screens out quick repeat clicks before this method runs.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
