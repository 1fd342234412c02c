/*
 * ButterKnife binder for AbnormityStateActivity. bind finds lv_anomaly and rl_layouts by id in the
 * source, failing if either is absent, and casts them into the activity's fields; unbind sets
 * those two fields back to null.
 */
package com.fenroria.healthtool.activitys.archives;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.LoadDataLayout;
import com.fenroria.healthtool.views.swipemenu.SwipeMenuListView;

public class AbnormityStateActivity$$ViewBinder<T extends AbnormityStateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_anomaly, "field 'lv_anomaly'");
    target.lv_anomaly = (SwipeMenuListView) finder.castView(view, R.id.lv_anomaly, "field 'lv_anomaly'");
    view = finder.findRequiredView(source, R.id.rl_layouts, "field 'rl_layouts'");
    target.rl_layouts = (LoadDataLayout) finder.castView(view, R.id.rl_layouts, "field 'rl_layouts'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view references once ButterKnife.unbind runs in onDestroy.
    target.lv_anomaly = null;
    target.rl_layouts = null;
  }
}
