/*
 * Finds the tv_city view in a CityViewHolder's item view and casts it into the holder's field on
 * bind, then clears the field on unbind. The lookup is required, so a layout without that id
 * throws instead of leaving the field null.
 */
package com.fenroria.healthtool.adapter.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class CityListAdapter$CityViewHolder$$ViewBinder<T extends CityListAdapter.CityViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
  }

  @Override
  public void unbind(T target) {
    target.tv_city = null;
  }
}
