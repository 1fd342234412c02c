/*
 * Generated ButterKnife binder that stores the sticky-header list view in lv_presentation on bind
 * and sets the field back to null on unbind.
 */
package com.fenroria.healthtool.fragments.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ProjectPresentationDetailsFragment$$ViewBinder<T extends ProjectPresentationDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_presentation, "field 'lv_presentation'");
    target.lv_presentation = (StickyListHeadersListView) finder.castView(view, R.id.lv_presentation, "field 'lv_presentation'");
  }

  @Override public void unbind(T target) {
    target.lv_presentation = null;
  }
}
