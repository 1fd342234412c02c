/*
 * Binds the four views of a HealthProblemAdapter row holder. bind looks each view up by resource
 * id in source and assigns it to the holder field with the same name, and unbind clears all four
 * fields afterwards.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class HealthProblemAdapter$HealthProblemViewHolder$$ViewBinder<T extends HealthProblemAdapter.HealthProblemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from the row
   * layout; castView then casts each view to its field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_content = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    target.tv_number = finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
    target.ll_item = finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'll_item'"), R.id.ll_item, "field 'll_item'");
  }

  /**
   * Nulls the same four fields bind assigned.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_content = null;
    target.tv_number = null;
    target.ll_item = null;
  }
}
