/*
 * Binds the five views of an InformationListAdapter row holder. bind finds each view by resource
 * id in source and stores it in the matching holder field, and unbind clears all five fields. The
 * holder constructor's ButterKnife.bind call leads here.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class InformationListAdapter$InformationViewHolder$$ViewBinder<T extends InformationListAdapter.InformationViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, failing with the quoted field description when the id is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_content = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    target.iv_picture = finder.castView((View) finder.findRequiredView(source, R.id.iv_picture, "field 'iv_picture'"), R.id.iv_picture, "field 'iv_picture'");
    // No castView here, because the field is a plain View and needs no narrower type.
    target.v_line = (View) finder.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.ll_item = finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'll_item'"), R.id.ll_item, "field 'll_item'");
  }

  /**
   * Sets every bound field to null so the holder stops referring to the row's views.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_content = null;
    target.iv_picture = null;
    target.v_line = null;
    target.ll_item = null;
  }
}
