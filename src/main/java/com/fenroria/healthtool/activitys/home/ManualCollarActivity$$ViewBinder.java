/*
 * Binds ten views of ManualCollarActivity's layout into the activity's fields by resource id, and
 * clears those fields again on unbind. bind looks up each id in the source with findRequiredView,
 * which throws when the id is absent. castView then converts the view to the field's declared
 * type. The quoted field name only labels the error. unbind nulls the same fields, so after
 * ButterKnife.unbind in the activity's onDestroy the activity holds no references to its views.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

/**
 * Writes the activity's fields directly, so every bound field in ManualCollarActivity must stay
 * non-private and keep a type that castView can return.
 */
public class ManualCollarActivity$$ViewBinder<T extends com.fenroria.healthtool.activitys.home.ManualCollarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_name, "field 'rl_name'");
    target.rl_name = finder.castView(view, R.id.rl_name, "field 'rl_name'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.cb_id_card, "field 'cb_id_card'");
    target.cb_id_card = finder.castView(view, R.id.cb_id_card, "field 'cb_id_card'");
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'et_id_card'");
    target.et_id_card = finder.castView(view, R.id.et_id_card, "field 'et_id_card'");
    view = finder.findRequiredView(source, R.id.et_physical_number, "field 'et_physical_number'");
    target.et_physical_number = finder.castView(view, R.id.et_physical_number, "field 'et_physical_number'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'et_phone_number'");
    target.et_phone_number = finder.castView(view, R.id.et_phone_number, "field 'et_phone_number'");
    view = finder.findRequiredView(source, R.id.et_phone_code, "field 'et_phone_code'");
    target.et_phone_code = finder.castView(view, R.id.et_phone_code, "field 'et_phone_code'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code'");
    target.tv_get_code = finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view = finder.findRequiredView(source, R.id.cb_physical_number, "field 'cb_physical_number'");
    target.cb_physical_number = finder.castView(view, R.id.cb_physical_number, "field 'cb_physical_number'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind set; a field added to bind needs a matching null here, or the
    // activity keeps that view after unbind.
    target.rl_name = null;
    target.tv_name = null;
    target.cb_id_card = null;
    target.et_id_card = null;
    target.et_physical_number = null;
    target.et_phone_number = null;
    target.et_phone_code = null;
    target.tv_get_code = null;
    target.tv_submit = null;
    target.cb_physical_number = null;
  }
}
