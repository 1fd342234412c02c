/*
 * Shows the meal-time label at the chosen position in tvTakeTime.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.listener.OperateListener;

class EditJournalPlanTypeSelect implements OperateListener {
  final EditJournalPlanActivity activity;

  EditJournalPlanTypeSelect(EditJournalPlanActivity activity) {
    this.activity = activity;
  }

  @Override public void onOperate(View view, int position, OperateType operateType) {
    // position indexes mealTimes directly and must lie within it. The view and operate type are
    // ignored.
    activity.tvTakeTime.setText(activity.mealTimes.get(position));
  }
}
