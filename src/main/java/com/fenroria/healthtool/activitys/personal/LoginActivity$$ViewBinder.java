/*
 * Connects the login screen's layout views to the activity's fields, attaches click listeners to
 * the three text buttons, and clears those fields again on unbind. Every lookup is required, so an
 * id missing from the layout fails during bind rather than later when the activity touches the
 * field.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tl_password, "field 'tl_password'");
    target.tl_password = finder.castView(view, R.id.tl_password, "field 'tl_password'");
    view = finder.findRequiredView(source, R.id.tl_user_name, "field 'tl_user_name'");
    target.tl_user_name = finder.castView(view, R.id.tl_user_name, "field 'tl_user_name'");
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tv_forget_password' and method 'onClick'");
    target.tv_forget_password = finder.castView(view, R.id.tv_forget_password, "field 'tv_forget_password'");
    // The listener is set on the view that was just cast, so the field and its click handler refer
    // to the same widget; each listener gets this binder and the target.
    view.setOnClickListener(new LoginBinderClickListenerOne(this, target));
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onClick'");
    target.tv_register = finder.castView(view, R.id.tv_register, "field 'tv_register'");
    view.setOnClickListener(new LoginBinderClickListenerTwo(this, target));
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
    view.setOnClickListener(new LoginBinderClickListenerThree(this, target));
  }

  /**
   * Drops the five references set in bind so the activity keeps no views after unbind; the click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tl_password = null;
    target.tl_user_name = null;
    target.tv_forget_password = null;
    target.tv_register = null;
    target.tv_login = null;
  }
}
