/*
 * Click handler on ButterKnife's debouncing base class; doClick forwards only the clicks that pass
 * the debounce.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAvatarClickListener extends DebouncingOnClickListener {
    final PersonalInfoActivity$$ViewBinder binder;
    final PersonalInfoActivity activity;

    UserAvatarClickListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes the view unchanged to the activity's shared onClick method.
        activity.onClick(view);
    }
}
