/*
 * Click handler whose base class debounces taps before doClick runs; nothing happens here beyond
 * that.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayClickListener extends DebouncingOnClickListener {
    final PersonalInfoActivity$$ViewBinder binder;
    final PersonalInfoActivity activity;

    BirthdayClickListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Hands the view to the activity, whose single onClick serves all these listeners.
        activity.onClick(view);
    }
}
