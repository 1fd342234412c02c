/*
 * Fills the seven view fields of ViewHolder from a row view and clears them again on unbind. Each
 * field is found by id with findRequiredView, which fails when the id is missing, and castView
 * then casts it to the field's type.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class ViewHolder$$ViewBinder<T extends ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text views for name, sex, time, collar, address and turn are looked up in that order,
    // each reusing the same local view variable.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_collar, "field 'tv_collar'");
    target.tv_collar = finder.castView(view, R.id.tv_collar, "field 'tv_collar'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_turn, "field 'tv_turn'");
    target.tv_turn = finder.castView(view, R.id.tv_turn, "field 'tv_turn'");
    // This is the only view that is not a TextView; castView converts it to the CheckBox field
    // type.
    view = finder.findRequiredView(source, R.id.cb_collar, "field 'cb_collar'");
    target.cb_collar = finder.castView(view, R.id.cb_collar, "field 'cb_collar'");
  }

  @Override
  public void unbind(T target) {
    // Every field bind sets is nulled here, so the holder stops pointing at the row's views after
    // unbind.
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_time = null;
    target.tv_collar = null;
    target.tv_address = null;
    target.tv_turn = null;
    target.cb_collar = null;
  }
}
