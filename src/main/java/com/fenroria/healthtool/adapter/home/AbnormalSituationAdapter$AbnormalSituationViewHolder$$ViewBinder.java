/*
 * Binds the four views of an AbnormalSituationAdapter row holder. bind finds each view by resource
 * id in source and assigns it to the same-named holder field. unbind nulls exactly those four
 * fields, so the holder no longer refers to the row's views after it runs.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class AbnormalSituationAdapter$AbnormalSituationViewHolder$$ViewBinder<T extends AbnormalSituationAdapter.AbnormalSituationViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: findRequiredView fails with the quoted field description if the id is
   * not in the layout, and castView casts to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_content = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    target.tv_anomaly_situation = finder.castView((View) finder.findRequiredView(source, R.id.tv_anomaly_situation, "field 'tv_anomaly_situation'"), R.id.tv_anomaly_situation, "field 'tv_anomaly_situation'");
    target.ll_item = finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'll_item'"), R.id.ll_item, "field 'll_item'");
  }

  /**
   * Must clear the same fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_content = null;
    target.tv_anomaly_situation = null;
    target.ll_item = null;
  }
}
