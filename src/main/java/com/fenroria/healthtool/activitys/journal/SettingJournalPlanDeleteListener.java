package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.listener.OperateListener;

/**
 * The "删除" of an opened plan row: the plan leaves the list and the rows close again.
 */
class SettingJournalPlanDeleteListener implements OperateListener {
  final SettingJournalPlanActivity activity;

  SettingJournalPlanDeleteListener(SettingJournalPlanActivity activity) {
    this.activity = activity;
  }

  @Override public void onOperate(View view, int position, OperateType operateType) {
    activity.planList.remove(position);
    activity.planAdapter.closeLayouts();
    activity.planAdapter.notifyDataSetChanged();
  }
}
