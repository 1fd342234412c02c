/*
 * Debounced click listener delegating every accepted click to PersonalInfoActivity.onClick.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkClickListener extends DebouncingOnClickListener {
    final PersonalInfoActivity$$ViewBinder binder;
    final PersonalInfoActivity activity;

    WorkClickListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view goes to the activity, which handles it.
        activity.onClick(view);
    }
}
