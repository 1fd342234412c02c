/*
 * Shows the taker option at the chosen position in takePersonalText.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.listener.OperateListener;

class EditJournalPlanWeekSelect implements OperateListener {
  final EditJournalPlanActivity activity;

  EditJournalPlanWeekSelect(EditJournalPlanActivity activity) {
    this.activity = activity;
  }

  @Override public void onOperate(View view, int position, OperateType operateType) {
    // position indexes takerOptions directly and must lie within it. The view and operate type are
    // ignored.
    activity.takePersonalText.setText(activity.takerOptions.get(position));
  }
}
