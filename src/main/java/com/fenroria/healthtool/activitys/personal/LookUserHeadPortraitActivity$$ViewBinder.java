/*
 * Looks up the avatar image, the container layout and the loading spinner in the avatar screen's
 * layout and assigns them to the activity's fields; unbind nulls the same three fields. All three
 * views are required, so binding fails at once if any id is missing.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class LookUserHeadPortraitActivity$$ViewBinder<T extends LookUserHeadPortraitActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_user_avatar, "field 'iv_user_avatar'");
    target.iv_user_avatar = finder.castView(view, R.id.iv_user_avatar, "field 'iv_user_avatar'");
    view = finder.findRequiredView(source, R.id.rl_layouts, "field 'rl_layouts'");
    target.rl_layouts = finder.castView(view, R.id.rl_layouts, "field 'rl_layouts'");
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'pb_loading'");
    target.pb_loading = finder.castView(view, R.id.pb_loading, "field 'pb_loading'");
  }

  @Override public void unbind(T target) {
    target.iv_user_avatar = null;
    target.rl_layouts = null;
    target.pb_loading = null;
  }
}
