/*
 * Linear layout manager that keeps the activity it was built with and reports that vertical
 * scrolling is not possible.
 */
package com.fenroria.healthtool.activitys.journal;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollLayoutManager extends LinearLayoutManager {
    final MovementJournalActivity activity;

    NonScrollLayoutManager(MovementJournalActivity movementJournalActivity, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.activity = movementJournalActivity;
    }

    /**
     * Returning false stops the RecyclerView from scrolling vertically.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
