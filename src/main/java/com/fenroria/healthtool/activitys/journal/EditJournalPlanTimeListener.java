/*
 * Stores the picked time, as hours and minutes only, on the execute-time row at index state, then
 * redraws the list through timeAdapter.
 */
package com.fenroria.healthtool.activitys.journal;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.fenroria.healthtool.bean.journal.ExecuteTimeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class EditJournalPlanTimeListener implements TimePickerView.OnTimeSelectListener {
  final EditJournalPlanActivity activity;

  EditJournalPlanTimeListener(EditJournalPlanActivity activity) {
    this.activity = activity;
  }

  @Override public void onTimeSelect(Date date) {

    // The full date-time pattern is split at the space and then at the colons. A time of 08:05:30
    // becomes "08:05". HH and mm keep zero padding.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    String pDate = sdf.format(date);
    String[] timeInfo = pDate.split(" ");

    String[] timeParts = timeInfo[1].split(":");

    // state must hold the index of the row that opened the picker, as set by
    // EditJournalPlanItemClick.
    activity.executeTimes.get(activity.state).setTime(timeParts[0] + ":" + timeParts[1]);
    activity.timeAdapter.setNewData(activity.executeTimes);
  }
}
