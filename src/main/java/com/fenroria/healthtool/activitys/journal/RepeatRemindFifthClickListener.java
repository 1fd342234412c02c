/*
 * Debounced click listener that hands the clicked view to the activity's onClick. Repeat taps that
 * ButterKnife's debounce filters out never reach doClick, and the binder field is not read here.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RepeatRemindFifthClickListener extends DebouncingOnClickListener {
    final RepeatRemindActivity$$ViewBinder binder;
    final RepeatRemindActivity activity;

    RepeatRemindFifthClickListener(final RepeatRemindActivity$$ViewBinder binder, final RepeatRemindActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
