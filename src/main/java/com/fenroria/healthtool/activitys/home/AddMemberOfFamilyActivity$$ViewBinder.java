/*
 * Wires the add-family-member screen's fields to views from its layout and clears them again. bind
 * looks up each id through the finder, which fails on a missing view, then casts it to the field's
 * type. unbind nulls the same six fields so the activity no longer holds its views.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class AddMemberOfFamilyActivity$$ViewBinder<T extends AddMemberOfFamilyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'et_user_name'");
    target.et_user_name = finder.castView(view, R.id.et_user_name, "field 'et_user_name'");
    // The two underline views are plain View fields, so they are assigned straight from
    // findRequiredView with no cast step.
    target.v_user_name = finder.findRequiredView(source, R.id.v_user_name, "field 'v_user_name'");
    view = finder.findRequiredView(source, R.id.et_age, "field 'et_age'");
    target.et_age = finder.castView(view, R.id.et_age, "field 'et_age'");
    target.v_age = finder.findRequiredView(source, R.id.v_age, "field 'v_age'");
    view = finder.findRequiredView(source, R.id.et_relationship, "field 'et_relationship'");
    target.et_relationship = finder.castView(view, R.id.et_relationship, "field 'et_relationship'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
  }

  /**
   * Reached through ButterKnife.unbind in the activity's onDestroy; after it, every one of these
   * fields reads null.
   */
  @Override public void unbind(T target) {
    target.et_user_name = null;
    target.v_user_name = null;
    target.et_age = null;
    target.v_age = null;
    target.et_relationship = null;
    target.tv_submit = null;
  }
}
