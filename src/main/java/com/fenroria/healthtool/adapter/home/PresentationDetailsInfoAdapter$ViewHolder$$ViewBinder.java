/*
 * Binds the four views of a details-info row into PresentationDetailsInfoAdapter.ViewHolder by
 * resource id: the row container and the project, result and parameter text views. unbind sets all
 * four back to null. Each lookup carries the field name, so a missing or mistyped view is reported
 * against that field.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class PresentationDetailsInfoAdapter$ViewHolder$$ViewBinder<T extends PresentationDetailsInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
    target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
    view = finder.findRequiredView(source, R.id.tv_project, "field 'tv_project'");
    target.tv_project = finder.castView(view, R.id.tv_project, "field 'tv_project'");
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tv_result'");
    target.tv_result = finder.castView(view, R.id.tv_result, "field 'tv_result'");
    view = finder.findRequiredView(source, R.id.tv_parameter, "field 'tv_parameter'");
    target.tv_parameter = finder.castView(view, R.id.tv_parameter, "field 'tv_parameter'");
  }

  @Override public void unbind(T target) {
    target.ll_item = null;
    target.tv_project = null;
    target.tv_result = null;
    target.tv_parameter = null;
  }
}
