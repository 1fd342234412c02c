/*
 * Binds the chat screen's list, input and send button through the finder, casting each view to its
 * field type, and nulls all three on unbind.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class ChatInformationActivity$$ViewBinder<T extends ChatInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_chat, "field 'lv_chat'");
    target.lv_chat = finder.castView(view, R.id.lv_chat, "field 'lv_chat'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tv_send'");
    target.tv_send = finder.castView(view, R.id.tv_send, "field 'tv_send'");
  }

  /**
   * Run through ButterKnife.unbind in the activity's onDestroy, after which the three fields are
   * null.
   */
  @Override public void unbind(T target) {
    target.lv_chat = null;
    target.et_content = null;
    target.tv_send = null;
  }
}
