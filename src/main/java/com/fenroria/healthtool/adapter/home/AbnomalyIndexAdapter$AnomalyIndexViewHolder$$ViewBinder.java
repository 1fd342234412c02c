/*
 * Connects one AbnomalyIndexAdapter row holder to its views. bind looks up six views by resource
 * id in source and stores each in the holder field of the same name. unbind clears those same six
 * fields again, so the two methods must stay in step when a field is added or removed.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class AbnomalyIndexAdapter$AnomalyIndexViewHolder$$ViewBinder<T extends AbnomalyIndexAdapter.AnomalyIndexViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails with the quoted field description when the id
   * is absent from the row layout. castView then converts the found View to the field's declared
   * type, such as TextView or LinearLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_content = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    target.tv_reference_resources = finder.castView((View) finder.findRequiredView(source, R.id.tv_reference_resources, "field 'tv_reference_resources'"), R.id.tv_reference_resources, "field 'tv_reference_resources'");
    target.ll_item = finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'll_item'"), R.id.ll_item, "field 'll_item'");
    target.tv_index = finder.castView((View) finder.findRequiredView(source, R.id.tv_index, "field 'tv_index'"), R.id.tv_index, "field 'tv_index'");
    target.tv_number = finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
  }

  /**
   * Sets every bound field back to null so the holder stops referring to the row's views.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_content = null;
    target.tv_reference_resources = null;
    target.ll_item = null;
    target.tv_index = null;
    target.tv_number = null;
  }
}
