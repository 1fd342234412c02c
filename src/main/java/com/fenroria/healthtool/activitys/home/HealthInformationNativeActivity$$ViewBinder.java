/*
 * Connects the native article screen's title, body, time, web view, photo and loading-layout
 * fields to their layout views. Each view is looked up through the finder and cast to the field's
 * declared type, and unbind nulls all six.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class HealthInformationNativeActivity$$ViewBinder<T extends HealthInformationNativeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails on a missing id, so the layout must contain all six views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titles, "field 'tv_titles'");
    target.tv_titles = finder.castView(view, R.id.tv_titles, "field 'tv_titles'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.wb_url, "field 'wb_url'");
    target.wb_url = finder.castView(view, R.id.wb_url, "field 'wb_url'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo'");
    target.iv_photo = finder.castView(view, R.id.iv_photo, "field 'iv_photo'");
    view = finder.findRequiredView(source, R.id.fl_layout, "field 'fl_layout'");
    target.fl_layout = finder.castView(view, R.id.fl_layout, "field 'fl_layout'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroy, which the activity calls after it destroys
   * the web view.
   */
  @Override public void unbind(T target) {
    target.tv_titles = null;
    target.tv_content = null;
    target.tv_time = null;
    target.wb_url = null;
    target.iv_photo = null;
    target.fl_layout = null;
  }
}
