/*
 * Debounced click handler that passes the clicked view on to RepeatRemindActivity.onClick. It
 * stores binder but never reads it.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RepeatRemindFifthClick extends DebouncingOnClickListener {
  final RepeatRemindActivity$$ViewBinder binder;
  final RepeatRemindActivity activity;

  RepeatRemindFifthClick(RepeatRemindActivity$$ViewBinder binder, RepeatRemindActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
