/*
 * ButterKnife click listener for SettingActivity that passes each click it accepts to the
 * activity's onClick, together with the clicked view.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingBinderClickListenerA extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingBinderClickListenerA(SettingActivity$$ViewBinder settingActivity_$$ViewBinder, SettingActivity settingActivity) {
        this.binder = settingActivity_$$ViewBinder;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View p0) {
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled.
        this.activity.onClick(p0);
    }
}
