package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.g;
import com.fenroria.healthtool.bean.journal.ExecuteTimeBean;

class EditJournalPlanItemClick implements a_2.a<ExecuteTimeBean> {
  final EditJournalPlanActivity activity;

  EditJournalPlanItemClick(EditJournalPlanActivity activity) {
    this.activity = activity;
  }

  @Override public void a(a_2<ExecuteTimeBean, ? extends g> adapter, View view, int position) {

    // state must be set before showing the picker; the time listeners write into executeTimes at
    // this index.
    activity.state = position;
    activity.showTimePicker();
  }
}
