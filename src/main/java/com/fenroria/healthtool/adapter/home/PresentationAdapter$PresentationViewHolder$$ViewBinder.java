/*
 * Binds the one title TextView of a presentation row to PresentationViewHolder.tv_titles by
 * resource id, and unbind clears that field. A missing view is reported against tv_titles.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class PresentationAdapter$PresentationViewHolder$$ViewBinder<T extends PresentationAdapter.PresentationViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titles, "field 'tv_titles'");
    target.tv_titles = finder.castView(view, R.id.tv_titles, "field 'tv_titles'");
  }

  @Override public void unbind(T target) {
    target.tv_titles = null;
  }
}
