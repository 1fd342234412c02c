/*
 * Finds the view with id lv_data in the source, casts it and stores it in the target's lv_data
 * field; unbind sets that field back to null so the activity no longer holds the view.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class MessageListActivity$$ViewBinder<T extends com.fenroria.healthtool.activitys.home.MessageListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lv_data'");
    target.lv_data = finder.castView(view, R.id.lv_data, "field 'lv_data'");
  }

  @Override public void unbind(T target) {
    target.lv_data = null;
  }
}
