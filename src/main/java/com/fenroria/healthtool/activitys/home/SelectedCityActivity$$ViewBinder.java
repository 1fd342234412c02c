/*
 * Binds SelectedCityActivity's side letter bar and loading layout by view id, casting each to its
 * field type; findRequiredView fails the bind if either view is missing. unbind nulls both fields
 * so the activity no longer holds those views.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.LoadDataLayout;
import com.fenroria.healthtool.views.progress.SideBar;

public class SelectedCityActivity$$ViewBinder<T extends com.fenroria.healthtool.activitys.home.SelectedCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sidrbar'");
    target.sidrbar = (SideBar) finder.castView(view, R.id.sidrbar, "field 'sidrbar'");
    view = finder.findRequiredView(source, R.id.fl_layout, "field 'fl_layout'");
    target.fl_layout = (LoadDataLayout) finder.castView(view, R.id.fl_layout, "field 'fl_layout'");
  }

  @Override public void unbind(T target) {
    target.sidrbar = null;
    target.fl_layout = null;
  }
}
