/*
 * ButterKnife binder for SettingPasswordActivity: bind looks up the submit view and two
 * TextInputLayouts by id and assigns them to the activity's fields, and unbind sets those fields
 * to null.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class SettingPasswordActivity$$ViewBinder<T extends SettingPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field in its
    // message; castView then converts to the field's type.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view = finder.findRequiredView(source, R.id.tl_confirm_password, "field 'tl_confirm_password'");
    target.tl_confirm_password = finder.castView(view, R.id.tl_confirm_password, "field 'tl_confirm_password'");
    view = finder.findRequiredView(source, R.id.tl_password, "field 'tl_password'");
    target.tl_password = finder.castView(view, R.id.tl_password, "field 'tl_password'");
  }

  @Override public void unbind(T target) {
    target.tv_submit = null;
    target.tl_confirm_password = null;
    target.tl_password = null;
  }
}
