package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.g;
import com.fenroria.healthtool.bean.journal.PlanTypeTitleBean;

class PlanTypeTitleItemClick implements a_2.a<PlanTypeTitleBean> {
  final SelectedPlanTypeActivity activity;

  PlanTypeTitleItemClick(SelectedPlanTypeActivity activity) {
    this.activity = activity;
  }

  /**
   * Passes the tapped title position to titleAdapter.c; nothing else changes in this listener.
   */
  @Override public void a(a_2<PlanTypeTitleBean, ? extends g> adapter, View view, int position) {

    activity.titleAdapter.c(position);
  }
}
