/*
 * Connects a ProvinceListActivity to its layout: bind finds each required view by id, casts it and
 * stores it in the matching field, and unbind clears those fields again.
 */
package com.fenroria.healthtool.activitys.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.LoadDataLayout;

public class ProvinceListActivity$$ViewBinder<T extends ProvinceListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_province, "field 'rv_province'");
    target.rv_province = finder.castView(view, R.id.rv_province, "field 'rv_province'");
    view = finder.findRequiredView(source, R.id.rl_layouts, "field 'rl_layouts'");
    target.rl_layouts = finder.castView(view, R.id.rl_layouts, "field 'rl_layouts'");
  }

  /**
   * Clears both references so the views can be released; the activity reaches this through
   * ButterKnife.unbind in onDestroy.
   */
  @Override public void unbind(T target) {
    target.rv_province = null;
    target.rl_layouts = null;
  }
}
