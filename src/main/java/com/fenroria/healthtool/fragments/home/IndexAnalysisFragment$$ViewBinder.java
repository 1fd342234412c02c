/*
 * Connects the index analysis fragment's fields to the views of its inflated layout, and later
 * releases them. bind runs when the fragment calls ButterKnife.bind: for each field it finds the
 * view by resource id, casts it to the field's type and stores it on the target. unbind runs from
 * ButterKnife.unbind in onDestroyView and clears the same fields.
 */
package com.fenroria.healthtool.fragments.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.LoadDataLayout;

import lecho.lib.hellocharts.view.LineChartView;

public class IndexAnalysisFragment$$ViewBinder<T extends IndexAnalysisFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a missing id in the layout makes bind fail. The quoted text names
   * the field in that failure message. castView converts the found View to the field's declared
   * type, such as LineChartView or LoadDataLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'll_layout'");
    target.ll_layout = finder.castView(view, R.id.ll_layout, "field 'll_layout'");
    view = finder.findRequiredView(source, R.id.lc_chart, "field 'mLineChartView'");
    target.mLineChartView = finder.castView(view, R.id.lc_chart, "field 'mLineChartView'");
    view = finder.findRequiredView(source, R.id.ll_hegiht, "field 'll_hegiht'");
    target.ll_hegiht = finder.castView(view, R.id.ll_hegiht, "field 'll_hegiht'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_index_one, "field 'tvIndexOne'");
    target.tvIndexOne = finder.castView(view, R.id.tv_index_one, "field 'tvIndexOne'");
    view = finder.findRequiredView(source, R.id.tv_index_two, "field 'tvIndexTwo'");
    target.tvIndexTwo = finder.castView(view, R.id.tv_index_two, "field 'tvIndexTwo'");
    view = finder.findRequiredView(source, R.id.tv_index_three, "field 'tvIndexThree'");
    target.tvIndexThree = finder.castView(view, R.id.tv_index_three, "field 'tvIndexThree'");
    view = finder.findRequiredView(source, R.id.tv_index_min, "field 'tvIndexMin'");
    target.tvIndexMin = finder.castView(view, R.id.tv_index_min, "field 'tvIndexMin'");
    view = finder.findRequiredView(source, R.id.tv_index_middle, "field 'tvIndexMiddle'");
    target.tvIndexMiddle = finder.castView(view, R.id.tv_index_middle, "field 'tvIndexMiddle'");
    view = finder.findRequiredView(source, R.id.tv_max, "field 'tvMax'");
    target.tvMax = finder.castView(view, R.id.tv_max, "field 'tvMax'");
    view = finder.findRequiredView(source, R.id.tv_min, "field 'tvMin'");
    target.tvMin = finder.castView(view, R.id.tv_min, "field 'tvMin'");
    view = finder.findRequiredView(source, R.id.tv_index_max, "field 'tvIndexMax'");
    target.tvIndexMax = finder.castView(view, R.id.tv_index_max, "field 'tvIndexMax'");
    view = finder.findRequiredView(source, R.id.ll_index, "field 'llIndex'");
    target.llIndex = finder.castView(view, R.id.ll_index, "field 'llIndex'");
    view = finder.findRequiredView(source, R.id.rl_layouts, "field 'rlLayouts'");
    target.rlLayouts = finder.castView(view, R.id.rl_layouts, "field 'rlLayouts'");
  }

  /**
   * Nulls every field set in bind so the fragment holds no views after they are destroyed. Any
   * field added to bind also needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.ll_layout = null;
    target.mLineChartView = null;
    target.ll_hegiht = null;
    target.tvTitle = null;
    target.tvIndexOne = null;
    target.tvIndexTwo = null;
    target.tvIndexThree = null;
    target.tvIndexMin = null;
    target.tvIndexMiddle = null;
    target.tvMax = null;
    target.tvMin = null;
    target.tvIndexMax = null;
    target.llIndex = null;
    target.rlLayouts = null;
  }
}
