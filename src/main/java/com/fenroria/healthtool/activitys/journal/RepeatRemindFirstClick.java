/*
 * Debounced click handler that hands the clicked view to RepeatRemindActivity.onClick. The binder
 * field is kept but not read here.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RepeatRemindFirstClick extends DebouncingOnClickListener {
  final RepeatRemindActivity$$ViewBinder binder;
  final RepeatRemindActivity activity;

  RepeatRemindFirstClick(RepeatRemindActivity$$ViewBinder binder, RepeatRemindActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Repeat taps arriving in quick succession are filtered by the base class before reaching this
   * method.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
