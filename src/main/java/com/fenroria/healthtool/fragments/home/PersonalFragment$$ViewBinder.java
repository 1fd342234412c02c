/*
 * Generated ButterKnife binder for PersonalFragment. bind finds each of its seven TextViews by the
 * id of the same name, casts it and stores it in the matching field. unbind sets all seven fields
 * back to null.
 */
package com.fenroria.healthtool.fragments.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class PersonalFragment$$ViewBinder<T extends PersonalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The views are looked up one at a time in the same order as the fields. A missing view or a
    // failed cast is reported using the quoted field text.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = (TextView) finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tv_age'");
    target.tv_age = (TextView) finder.castView(view, R.id.tv_age, "field 'tv_age'");
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tv_phone_number'");
    target.tv_phone_number = (TextView) finder.castView(view, R.id.tv_phone_number, "field 'tv_phone_number'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_consultation, "field 'tv_consultation'");
    target.tv_consultation = (TextView) finder.castView(view, R.id.tv_consultation, "field 'tv_consultation'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) finder.castView(view, R.id.tv_address, "field 'tv_address'");
  }

  @Override public void unbind(T target) {
    // PersonalFragment calls this from onDestroy, after which the text fields no longer point at
    // views.
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_phone_number = null;
    target.tv_time = null;
    target.tv_consultation = null;
    target.tv_address = null;
  }
}
