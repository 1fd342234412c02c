/*
 * Clears the time of the execute-time row at index state when the time picker is cancelled.
 */
package com.fenroria.healthtool.activitys.journal;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.fenroria.healthtool.bean.journal.ExecuteTimeBean;

class EditJournalPlanTimeCancel implements TimePickerView.OnCancelListener {
  final EditJournalPlanActivity activity;

  EditJournalPlanTimeCancel(EditJournalPlanActivity activity) {
    this.activity = activity;
  }

  @Override public void onCancel() {
    activity.executeTimes.get(activity.state).setTime(null);
    // Handing executeTimes back through setNewData redraws the list so the cleared row shows.
    activity.timeAdapter.setNewData(activity.executeTimes);
  }
}
