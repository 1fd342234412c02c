/*
 * Connects the home page fragment's annotated view fields to the views in its layout, and clears
 * them again. bind looks up fourteen ids in the source through the ButterKnife finder, casts each
 * view to its field's type and stores it on the target. unbind sets the same fourteen fields back
 * to null. The fragment's ButterKnife.bind and ButterKnife.unbind calls drive these two methods,
 * so the fields hold views only between those calls.
 */
package com.fenroria.healthtool.fragments.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.MyRecycleView;

public class HomePageFragment$$ViewBinder<T extends HomePageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    // castView converts the found view to the field's declared type, so for example the sw_refresh
    // id must name a SwipeRefreshLayout. A mismatch is reported with the same id and field
    // description.
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
    view = finder.findRequiredView(source, R.id.iv_journal, "field 'iv_journal'");
    target.iv_journal = finder.castView(view, R.id.iv_journal, "field 'iv_journal'");
    view = finder.findRequiredView(source, R.id.iv_presentation, "field 'iv_presentation'");
    target.iv_presentation = finder.castView(view, R.id.iv_presentation, "field 'iv_presentation'");
    view = finder.findRequiredView(source, R.id.iv_make, "field 'iv_make'");
    target.iv_make = finder.castView(view, R.id.iv_make, "field 'iv_make'");
    view = finder.findRequiredView(source, R.id.ll_health_manage, "field 'll_health_manage'");
    target.ll_health_manage = finder.castView(view, R.id.ll_health_manage, "field 'll_health_manage'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'll_order'");
    target.ll_order = finder.castView(view, R.id.ll_order, "field 'll_order'");
    view = finder.findRequiredView(source, R.id.ll_my_programme, "field 'll_my_programme'");
    target.ll_my_programme = finder.castView(view, R.id.ll_my_programme, "field 'll_my_programme'");
    view = finder.findRequiredView(source, R.id.rv_refresh, "field 'rv_refresh'");
    target.rv_refresh = finder.castView(view, R.id.rv_refresh, "field 'rv_refresh'");
    view = finder.findRequiredView(source, R.id.ll_more_information, "field 'll_more_information'");
    target.ll_more_information = finder.castView(view, R.id.ll_more_information, "field 'll_more_information'");
    view = finder.findRequiredView(source, R.id.fl_right, "field 'fl_right'");
    target.fl_right = finder.castView(view, R.id.fl_right, "field 'fl_right'");
    view = finder.findRequiredView(source, R.id.pb_load, "field 'pb_load'");
    target.pb_load = finder.castView(view, R.id.pb_load, "field 'pb_load'");
    view = finder.findRequiredView(source, R.id.sw_refresh, "field 'sw_refresh'");
    target.sw_refresh = finder.castView(view, R.id.sw_refresh, "field 'sw_refresh'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
    target.rl_title = finder.castView(view, R.id.rl_title, "field 'rl_title'");
  }

  /**
   * Every field set in bind is nulled here, so the fragment drops its references to the destroyed
   * views. The two lists must stay in step: a field added to bind but not here keeps pointing at
   * old views after unbind.
   */
  @Override public void unbind(T target) {
    target.tv_city = null;
    target.tv_message = null;
    target.iv_journal = null;
    target.iv_presentation = null;
    target.iv_make = null;
    target.ll_health_manage = null;
    target.ll_order = null;
    target.ll_my_programme = null;
    target.rv_refresh = null;
    target.ll_more_information = null;
    target.fl_right = null;
    target.pb_load = null;
    target.sw_refresh = null;
    target.rl_title = null;
  }
}
