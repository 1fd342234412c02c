/*
 * Forwards each click on a bound view to MovementJournalActivity.onClick, which tells views apart
 * by the view passed in; the ButterKnife debouncing base drops rapid repeated clicks.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovementJournalClickListener4 extends DebouncingOnClickListener {
    /**
     * Held only by reference; doClick does not read the view binder.
     */
    final MovementJournalActivity$$ViewBinder viewBinder;
    final MovementJournalActivity activity;

    MovementJournalClickListener4(MovementJournalActivity$$ViewBinder viewBinder, MovementJournalActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View paramView) {
        this.activity.onClick(paramView);
    }
}
