/*
 * Debounced click handler whose doClick delegates straight to the activity; the binder reference
 * is only stored.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MaritalClickListener extends DebouncingOnClickListener {
    final PersonalInfoActivity$$ViewBinder binder;
    final PersonalInfoActivity activity;

    MaritalClickListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick receives exactly the view that was clicked.
        activity.onClick(view);
    }
}
