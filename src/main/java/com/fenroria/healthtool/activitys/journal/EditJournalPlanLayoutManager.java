/*
 * A grid layout manager that keeps an activity reference and never scrolls vertically.
 */
package com.fenroria.healthtool.activitys.journal;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class EditJournalPlanLayoutManager extends GridLayoutManager {
  final EditJournalPlanActivity activity;

  EditJournalPlanLayoutManager(EditJournalPlanActivity activity, Context context, int spanCount,
      int orientation, boolean reverseLayout) {
    super(context, spanCount, orientation, reverseLayout);
    this.activity = activity;
  }

  /**
   * Returning false blocks vertical scrolling, so rows outside the visible grid are reached only
   * if an enclosing view scrolls.
   */
  @Override public boolean canScrollVertically() {
    return false;
  }
}
