/*
 * Connects a SettingActivity to its layout. bind finds seven required views by id and stores each
 * in its field. Five of them, the password row, privacy switch, about row, clear-cache row and
 * logout text, also get a click listener that forwards to the activity's onClick. The version and
 * cache-size labels get no listener. unbind clears all seven fields but leaves the listeners on
 * the views.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.ShSwitchView;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the description names both the field and
    // the onClick method in that error.
    view = finder.findRequiredView(source, R.id.rl_edit_password, "field 'rl_edit_password' and method 'onClick'");
    target.rl_edit_password = finder.castView(view, R.id.rl_edit_password, "field 'rl_edit_password'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sw_privacy, "field 'sw_privacy' and method 'onClick'");
    target.sw_privacy = finder.castView(view, R.id.sw_privacy, "field 'sw_privacy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_about_me, "field 'rl_about_me' and method 'onClick'");
    target.rl_about_me = finder.castView(view, R.id.rl_about_me, "field 'rl_about_me'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_clear_cache, "field 'rl_clear_cache' and method 'onClick'");
    target.rl_clear_cache = finder.castView(view, R.id.rl_clear_cache, "field 'rl_clear_cache'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The cache-size label is only stored in its field; taps on it are not routed to onClick.
    view = finder.findRequiredView(source, R.id.tv_clear_cache, "field 'tv_clear_cache'");
    target.tv_clear_cache = finder.castView(view, R.id.tv_clear_cache, "field 'tv_clear_cache'");
    view = finder.findRequiredView(source, R.id.tv_exit_login, "field 'tv_exit_login' and method 'onClick'");
    target.tv_exit_login = finder.castView(view, R.id.tv_exit_login, "field 'tv_exit_login'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
  }

  /**
   * Only the field references are released here; the click listeners set in bind stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.rl_edit_password = null;
    target.sw_privacy = null;
    target.rl_about_me = null;
    target.rl_clear_cache = null;
    target.tv_clear_cache = null;
    target.tv_exit_login = null;
    target.tv_version = null;
  }
}
