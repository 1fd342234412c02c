/*
 * Listens for taps on the title list of SelectedPlanTypeActivity and keeps the title adapter's
 * highlighted row in step with the tap.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.bean.journal.PlanTypeTitleBean;

class PlanTypeTitleItemClick implements BaseQuickAdapter.OnItemClickListener<PlanTypeTitleBean> {
  /**
   * The activity whose titleAdapter takes the selection. The adapter passed to onItemClick is not
   * used.
   */
  final SelectedPlanTypeActivity activity;

  PlanTypeTitleItemClick(SelectedPlanTypeActivity activity) {
    this.activity = activity;
  }

  /**
   * Passes the tapped title position to titleAdapter.setSelectedPosition; nothing else changes in this listener.
   */
  @Override public void onItemClick(BaseQuickAdapter<PlanTypeTitleBean, ? extends BaseViewHolder> adapter, View view, int position) {

    activity.titleAdapter.setSelectedPosition(position);
  }
}
