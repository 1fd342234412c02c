/*
 * Binds four views of UnReceivesPresentationActivity by resource id and later clears them. bind
 * looks up each id with findRequiredView, which throws an exception naming the field if the view
 * is absent, and then casts the view to the field's type. unbind sets the same four fields to
 * null. The activity triggers it through ButterKnife.unbind in onDestroy.
 */
package com.fenroria.healthtool.activitys.home;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class UnReceivesPresentationActivity$$ViewBinder<T extends com.fenroria.healthtool.activitys.home.UnReceivesPresentationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The list field is bound to R.id.lv_refresh, not to an id that matches the field name.
    target.lv_presentation = finder.castView(finder.findRequiredView(source, R.id.lv_refresh, "field 'lv_presentation'"), R.id.lv_refresh, "field 'lv_presentation'");
    target.fl_layout = finder.castView(finder.findRequiredView(source, R.id.fl_layout, "field 'fl_layout'"), R.id.fl_layout, "field 'fl_layout'");
    target.rl_layouts = finder.castView(finder.findRequiredView(source, R.id.rl_layouts, "field 'rl_layouts'"), R.id.rl_layouts, "field 'rl_layouts'");
    target.sw_refresh = finder.castView(finder.findRequiredView(source, R.id.sw_refresh, "field 'sw_refresh'"), R.id.sw_refresh, "field 'sw_refresh'");
  }

  @Override
  public void unbind(T target) {
    target.lv_presentation = null;
    target.fl_layout = null;
    target.rl_layouts = null;
    target.sw_refresh = null;
  }
}
