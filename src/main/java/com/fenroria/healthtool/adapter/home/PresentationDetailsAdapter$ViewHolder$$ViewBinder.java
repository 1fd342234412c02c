/*
 * Binds the MyListView of a details row to the lv_presentation_info field of
 * PresentationDetailsAdapter.ViewHolder, and unbind clears that field. A missing view fails with a
 * message naming that field.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class PresentationDetailsAdapter$ViewHolder$$ViewBinder<T extends PresentationDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_presentation_info, "field 'lv_presentation_info'");
    target.lv_presentation_info = finder.castView(view, R.id.lv_presentation_info, "field 'lv_presentation_info'");
  }

  @Override public void unbind(T target) {
    target.lv_presentation_info = null;
  }
}
