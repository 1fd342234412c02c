/*
 * Returns the tapped content row's title to the caller with result code 1000 and closes the
 * plan-type screen.
 */
package com.fenroria.healthtool.activitys.journal;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.bean.journal.PlanTypeContentBean;

class PlanTypeContentItemClick implements BaseQuickAdapter.OnItemClickListener<PlanTypeContentBean> {
  final SelectedPlanTypeActivity activity;

  PlanTypeContentItemClick(SelectedPlanTypeActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseQuickAdapter<PlanTypeContentBean, ? extends BaseViewHolder> adapter, View view, int position) {
    Intent intent;
    // A non-null planType makes EditJournalPlanActivity the Intent's component, otherwise
    // MovementJournalActivity. With setResult the Intent only carries data back and starts neither
    // activity.
    if (activity.planType != null) {
      intent = new Intent(activity.context, EditJournalPlanActivity.class);
    } else {
      intent = new Intent(activity.context, MovementJournalActivity.class);
    }
    // position indexes contentList, which must match the rows the adapter shows.
    intent.putExtra("type", activity.contentList.get(position).getTitle());
    activity.setResult(1000, intent);
    activity.finish();
  }
}
