/*
 * Generated ButterKnife binder that fills MyOrderFragment's three view fields from the inflated
 * layout and clears them again. bind looks up each view by id, casts it to the field's type and
 * stores it; unbind sets the same three fields back to null.
 */
package com.fenroria.healthtool.fragments.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.LoadDataLayout;

public class MyOrderFragment$$ViewBinder<T extends MyOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ListView field lv_data is bound to the id lv_refresh, not to an id with the field's own
    // name. The quoted field text is only used to describe the field if the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.lv_refresh, "field 'lv_data'");
    target.lv_data = (ListView) finder.castView(view, R.id.lv_refresh, "field 'lv_data'");
    view = finder.findRequiredView(source, R.id.sw_refresh, "field 'sw_refresh'");
    target.sw_refresh = (SwipeRefreshLayout) finder.castView(view, R.id.sw_refresh, "field 'sw_refresh'");
    view = finder.findRequiredView(source, R.id.rl_layout, "field 'rl_layout'");
    target.rl_layout = (LoadDataLayout) finder.castView(view, R.id.rl_layout, "field 'rl_layout'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields keeps the fragment from holding views after they are unbound. The
    // fragment calls unbind from onDestroyView.
    target.lv_data = null;
    target.sw_refresh = null;
    target.rl_layout = null;
  }
}
