/*
 * Debounced click handler forwarding the clicked view to RepeatRemindActivity.onClick. The binder
 * reference is held without being used.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RepeatRemindFourthClick extends DebouncingOnClickListener {
  final RepeatRemindActivity$$ViewBinder binder;
  final RepeatRemindActivity activity;

  RepeatRemindFourthClick(RepeatRemindActivity$$ViewBinder binder, RepeatRemindActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The base class drops repeat clicks that come too quickly, so onClick sees one call per burst.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
