/*
 * Binds five views of the target activity. For each id it finds the required view in source, casts
 * it to the field's type (RecyclerView, LoadDataLayout, SwipeRefreshLayout, TextView or ImageView)
 * and assigns it to the field of the same name. When a view is missing, findRequiredView reports
 * the quoted field description. unbind sets all five fields back to null, so code that runs after
 * unbinding must not use them.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.LoadDataLayout;

public class MoreInformationActivity$$ViewBinder<T extends com.fenroria.healthtool.activitys.home.MoreInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_refresh, "field 'rv_refresh'");
    target.rv_refresh = (RecyclerView) finder.castView(view, R.id.rv_refresh, "field 'rv_refresh'");
    view = finder.findRequiredView(source, R.id.rl_layouts, "field 'rl_layouts'");
    target.rl_layouts = (LoadDataLayout) finder.castView(view, R.id.rl_layouts, "field 'rl_layouts'");
    view = finder.findRequiredView(source, R.id.sw_refresh, "field 'sw_refresh'");
    target.sw_refresh = (SwipeRefreshLayout) finder.castView(view, R.id.sw_refresh, "field 'sw_refresh'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'iv_top'");
    target.iv_top = (ImageView) finder.castView(view, R.id.iv_top, "field 'iv_top'");
  }

  /**
   * Reached through ButterKnife.unbind(target); after it returns, every bound field is null.
   */
  @Override public void unbind(T target) {
    target.rv_refresh = null;
    target.rl_layouts = null;
    target.sw_refresh = null;
    target.tv_content = null;
    target.iv_top = null;
  }
}
