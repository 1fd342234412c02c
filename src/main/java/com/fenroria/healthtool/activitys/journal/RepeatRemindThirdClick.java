/*
 * Debounced click handler passing the clicked view to RepeatRemindActivity.onClick. The binder
 * reference is stored and not read.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RepeatRemindThirdClick extends DebouncingOnClickListener {
  final RepeatRemindActivity$$ViewBinder binder;
  final RepeatRemindActivity activity;

  RepeatRemindThirdClick(RepeatRemindActivity$$ViewBinder binder, RepeatRemindActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Quick repeat clicks are suppressed by the base class before doClick is reached.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
