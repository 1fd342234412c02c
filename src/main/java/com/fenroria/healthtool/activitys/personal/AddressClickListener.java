/*
 * Debounced click handler: ButterKnife's DebouncingOnClickListener filters rapid repeat clicks,
 * then doClick hands the clicked view to PersonalInfoActivity.onClick unchanged.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickListener extends DebouncingOnClickListener {
    final PersonalInfoActivity$$ViewBinder binder;
    final PersonalInfoActivity activity;

    AddressClickListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed as is, so the activity's one onClick serves every listener of this
        // kind.
        activity.onClick(view);
    }
}
