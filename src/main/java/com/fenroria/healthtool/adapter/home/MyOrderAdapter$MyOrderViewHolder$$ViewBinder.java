/*
 * Connects each of the fifteen views of an order row to the matching field of a MyOrderViewHolder,
 * and later drops those references. bind looks up every view by its resource id inside the source
 * through the ButterKnife Finder, then casts it to the field's declared type before assigning it.
 * unbind sets the same fifteen fields back to null. The string passed with each lookup names the
 * target field, so a missing id or a view of the wrong type is reported against that field.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class MyOrderAdapter$MyOrderViewHolder$$ViewBinder<T extends MyOrderAdapter.MyOrderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order and stops at the first required view that cannot be found,
   * so any fields after it stay unassigned.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    // vLeft and vRight are plain View fields, so the found view is assigned directly without
    // castView.
    target.vLeft = view;
    view = finder.findRequiredView(source, R.id.v_right, "field 'vRight'");
    target.vRight = view;
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'");
    target.tvPrompt = finder.castView(view, R.id.tv_prompt, "field 'tvPrompt'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'");
    target.llInfo = finder.castView(view, R.id.ll_info, "field 'llInfo'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'");
    target.tv_year = finder.castView(view, R.id.tv_year, "field 'tv_year'");
  }

  /**
   * Clears every field bound above, so the holder no longer keeps the row's views alive once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.tvCompany = null;
    target.tvDate = null;
    target.tvMonth = null;
    target.vLeft = null;
    target.vRight = null;
    target.llItem = null;
    target.tvPrompt = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.llInfo = null;
    target.tv_address = null;
    target.tvProgress = null;
    target.llLayout = null;
    target.tv_year = null;
  }
}
