/*
 * Records the tapped execute-time row and opens the time picker for it.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.bean.journal.ExecuteTimeBean;

class EditJournalPlanItemClick implements BaseQuickAdapter.OnItemClickListener<ExecuteTimeBean> {
  final EditJournalPlanActivity activity;

  EditJournalPlanItemClick(EditJournalPlanActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseQuickAdapter<ExecuteTimeBean, ? extends BaseViewHolder> adapter, View view, int position) {

    // state must be set before showTimePicker. EditJournalPlanTimeListener and
    // EditJournalPlanTimeCancel both write to executeTimes at index state.
    activity.state = position;
    activity.showTimePicker();
  }
}
