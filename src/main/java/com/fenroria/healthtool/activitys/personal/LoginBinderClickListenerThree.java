/*
 * Sends clicks on its bound view to LoginActivity.onClick through DebouncingOnClickListener, which
 * drops repeat clicks arriving before it re-enables, so the handler runs once per tap.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginBinderClickListenerThree extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginBinderClickListenerThree(LoginActivity$$ViewBinder binder, final LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
