/*
 * Forwards debounced clicks to LoginActivity.onClick. DebouncingOnClickListener ignores further
 * clicks until it re-enables itself, so a rapid double tap reaches the activity once.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginBinderClickListenerOne extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginBinderClickListenerOne(LoginActivity$$ViewBinder binder, final LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
