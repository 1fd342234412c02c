/*
 * Debounced click forwarder: each accepted click goes to PersonalInfoActivity.onClick with its
 * view.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SexClickListener extends DebouncingOnClickListener {
    final PersonalInfoActivity$$ViewBinder binder;
    final PersonalInfoActivity activity;

    SexClickListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity alone decides what this click does.
        activity.onClick(view);
    }
}
