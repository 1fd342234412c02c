/*
 * Binds the three views of an AbnormalFactorAdapter row holder. bind finds each view by resource
 * id in source and assigns it to the holder field of the same name, and unbind sets those fields
 * back to null.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class AbnormalFactorAdapter$AbnormalFactorViewHolder$$ViewBinder<T extends AbnormalFactorAdapter.AbnormalFactorViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the quoted field name; castView casts each
   * result to its field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_content = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    target.ll_item = finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'll_item'"), R.id.ll_item, "field 'll_item'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_content = null;
    target.ll_item = null;
  }
}
