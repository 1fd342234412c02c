/*
 * Binds and releases the ten bottom-bar and pager widgets of MainActivity's layout. bind looks up
 * each view id in the source through the Finder and casts the view to the declared type of the
 * matching field on the target. unbind sets the same ten fields back to null. MainActivity
 * triggers bind through ButterKnife.bind(this) in its init, and that call must come before any
 * code that reads these fields.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.NoScrollViewPager;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the layout, and the quoted text names the
   * field in that failure, so a missing view is reported here rather than as a later null field.
   * castView returns the type of the field being assigned, so each id must match its field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_home_page, "field 'iv_home_page'");
    target.iv_home_page = finder.castView(view, R.id.iv_home_page, "field 'iv_home_page'");
    view = finder.findRequiredView(source, R.id.iv_my_archives, "field 'iv_my_archives'");
    target.iv_my_archives = finder.castView(view, R.id.iv_my_archives, "field 'iv_my_archives'");
    view = finder.findRequiredView(source, R.id.iv_personal_core, "field 'iv_personal_core'");
    target.iv_personal_core = finder.castView(view, R.id.iv_personal_core, "field 'iv_personal_core'");
    view = finder.findRequiredView(source, R.id.tv_home_page, "field 'tv_home_page'");
    target.tv_home_page = finder.castView(view, R.id.tv_home_page, "field 'tv_home_page'");
    view = finder.findRequiredView(source, R.id.tv_my_archives, "field 'tv_my_archives'");
    target.tv_my_archives = finder.castView(view, R.id.tv_my_archives, "field 'tv_my_archives'");
    view = finder.findRequiredView(source, R.id.tv_personal_core, "field 'tv_personal_core'");
    target.tv_personal_core = finder.castView(view, R.id.tv_personal_core, "field 'tv_personal_core'");
    view = finder.findRequiredView(source, R.id.ll_home_page, "field 'll_home_page'");
    target.ll_home_page = finder.castView(view, R.id.ll_home_page, "field 'll_home_page'");
    view = finder.findRequiredView(source, R.id.ll_my_archives, "field 'll_my_archives'");
    target.ll_my_archives = finder.castView(view, R.id.ll_my_archives, "field 'll_my_archives'");
    view = finder.findRequiredView(source, R.id.ll_personal_core, "field 'll_personal_core'");
    target.ll_personal_core = finder.castView(view, R.id.ll_personal_core, "field 'll_personal_core'");
    view = finder.findRequiredView(source, R.id.vp_layout, "field 'vp_layout'");
    target.vp_layout = finder.castView(view, R.id.vp_layout, "field 'vp_layout'");
  }

  /**
   * Clears exactly the fields that bind assigns, so the activity stops holding its views once
   * MainActivity.onDestroy calls ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.iv_home_page = null;
    target.iv_my_archives = null;
    target.iv_personal_core = null;
    target.tv_home_page = null;
    target.tv_my_archives = null;
    target.tv_personal_core = null;
    target.ll_home_page = null;
    target.ll_my_archives = null;
    target.ll_personal_core = null;
    target.vp_layout = null;
  }
}
