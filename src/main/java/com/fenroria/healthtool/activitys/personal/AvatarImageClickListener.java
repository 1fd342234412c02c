/*
 * Debounced click handler built from the view binder and the activity; once ButterKnife's debounce
 * check passes, the click goes onward.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvatarImageClickListener extends DebouncingOnClickListener {
    final PersonalInfoActivity$$ViewBinder binder;
    final PersonalInfoActivity activity;

    AvatarImageClickListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is forwarded untouched, so the activity's shared onClick decides what
        // happens.
        activity.onClick(view);
    }
}
