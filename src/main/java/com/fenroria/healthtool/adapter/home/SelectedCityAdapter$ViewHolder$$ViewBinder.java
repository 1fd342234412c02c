/*
 * Binds the catalog letter text view, the title text view and the divider view of a city row into
 * SelectedCityAdapter.ViewHolder. The divider is assigned without a cast because its field is a
 * plain View. unbind nulls all three fields.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class SelectedCityAdapter$ViewHolder$$ViewBinder<T extends SelectedCityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_catalog, "field 'tvCatalog'");
    target.tvCatalog = finder.castView(view, R.id.tv_catalog, "field 'tvCatalog'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.tvCatalog = null;
    target.tvTitle = null;
    target.vLine = null;
  }
}
