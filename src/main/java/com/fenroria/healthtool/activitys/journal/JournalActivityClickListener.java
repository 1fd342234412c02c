/*
 * Forwards each click on a bound view to JournalActivity.onClick, which tells views apart by the
 * view passed in; the ButterKnife debouncing base drops rapid repeated clicks.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JournalActivityClickListener extends DebouncingOnClickListener {
    /**
     * Held only by reference; doClick does not read the view binder.
     */
    final JournalActivity$$ViewBinder viewBinder;
    final JournalActivity activity;

    JournalActivityClickListener(JournalActivity$$ViewBinder viewBinder, JournalActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View paramView) {
        this.activity.onClick(paramView);
    }
}
