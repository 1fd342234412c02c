/*
 * Binds and clears the title field of WeeklysAdapter.ViewHolder. bind looks up the tv_title view
 * and fails, naming the field, if the view is missing; unbind sets the reference to null.
 */
package com.fenroria.healthtool.adapter.journal;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class WeeklysAdapter$ViewHolder$$ViewBinder<T extends WeeklysAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
  }
}
