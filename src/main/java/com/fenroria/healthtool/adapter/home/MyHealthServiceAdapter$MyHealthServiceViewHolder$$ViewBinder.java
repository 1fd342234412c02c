/*
 * Binds the seven views of one service-list row into a MyHealthServiceViewHolder and releases them
 * again. bind looks up each id under source through the ButterKnife finder, then casts the view to
 * the field's declared type. findRequiredView fails with the quoted field name if the inflated
 * layout lacks that id. unbind nulls the same seven fields so the holder no longer refers to the
 * row's views.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class MyHealthServiceAdapter$MyHealthServiceViewHolder$$ViewBinder<T extends MyHealthServiceAdapter.MyHealthServiceViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is assigned directly, which works because the holder's fields are package-private
   * and this binder lives in the same package.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_prompt, "field 'll_prompt'");
    target.ll_prompt = finder.castView(view, R.id.ll_prompt, "field 'll_prompt'");
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tv_prompt'");
    target.tv_prompt = finder.castView(view, R.id.tv_prompt, "field 'tv_prompt'");
    view = finder.findRequiredView(source, R.id.tv_card, "field 'tv_card'");
    target.tv_card = finder.castView(view, R.id.tv_card, "field 'tv_card'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tv_progress'");
    target.tv_progress = finder.castView(view, R.id.tv_progress, "field 'tv_progress'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_look, "field 'tv_look'");
    target.tv_look = finder.castView(view, R.id.tv_look, "field 'tv_look'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
  }

  @Override public void unbind(T target) {
    target.ll_prompt = null;
    target.tv_prompt = null;
    target.tv_card = null;
    target.tv_progress = null;
    target.tv_name = null;
    target.tv_look = null;
    target.tv_address = null;
  }
}
