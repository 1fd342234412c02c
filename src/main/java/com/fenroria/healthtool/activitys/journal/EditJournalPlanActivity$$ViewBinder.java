/*
 * Binds the view fields of EditJournalPlanActivity for ButterKnife. bind() looks up each view by
 * id in source, requires it to be present, casts it to the field's type and stores it on target.
 * unbind() clears the same eight fields. The text passed with each lookup names the field, for the
 * message raised when a view is missing or has the wrong type.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.MyRecycleView;
import com.fenroria.healthtool.views.ShSwitchView;

public class EditJournalPlanActivity$$ViewBinder<T extends EditJournalPlanActivity>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. It holds each found view only until castView
    // checks and casts it.
    View view;
    // Each field needs both its id in the layout and a matching view class; either failing stops
    // binding at that field.
    view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = (View) finder.findRequiredView(source, R.id.rl_type, "field 'rlType'");
    target.rlType = (RelativeLayout) finder.castView(view, R.id.rl_type, "field 'rlType'");
    view = (View) finder.findRequiredView(source, R.id.tv_execute_time, "field 'tvExecuteTime'");
    target.tvExecuteTime = (TextView) finder.castView(view, R.id.tv_execute_time, "field 'tvExecuteTime'");
    view = (View) finder.findRequiredView(source, R.id.rv_time, "field 'rvTime'");
    target.rvTime = (MyRecycleView) finder.castView(view, R.id.rv_time, "field 'rvTime'");
    view = (View) finder.findRequiredView(source, R.id.sw_open, "field 'swOpen'");
    target.swOpen = (ShSwitchView) finder.castView(view, R.id.sw_open, "field 'swOpen'");
    view = (View) finder.findRequiredView(source, R.id.tv_repetition, "field 'tvRepetition'");
    target.tvRepetition = (TextView) finder.castView(view, R.id.tv_repetition, "field 'tvRepetition'");
    view = (View) finder.findRequiredView(source, R.id.rl_repetition, "field 'rlRepetition'");
    target.rlRepetition = (RelativeLayout) finder.castView(view, R.id.rl_repetition, "field 'rlRepetition'");
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
  }

  /**
   * Nulls every bound field, so the activity keeps no view references after unbinding. The fields
   * must be bound again before any use.
   */
  @Override public void unbind(T target) {
    target.tvType = null;
    target.rlType = null;
    target.tvExecuteTime = null;
    target.rvTime = null;
    target.swOpen = null;
    target.tvRepetition = null;
    target.rlRepetition = null;
    target.tvSubmit = null;
  }
}
