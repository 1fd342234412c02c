/*
 * Checks network availability through NetworkUtil on an operate callback. When there is no
 * network, it shows a plain toast warning; otherwise nothing happens.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.utils.NetworkUtil;
import com.fenroria.healthtool.utils.ToastUtil;

class SettingJournalPlanNetworkCheck implements OperateListener {
  final SettingJournalPlanActivity activity;

  SettingJournalPlanNetworkCheck(SettingJournalPlanActivity activity) {
    this.activity = activity;
  }

  /**
   * position and operateType are ignored, so every operation gets the same check and no further
   * action.
   */
  @Override public void onOperate(View view, int position, OperateType operateType) {
    if (!NetworkUtil.isNetworkAvailable(activity.context)) {
      ToastUtil.showPlainToast(activity.context, "网络异常,请检查网络是否连接");
    }
  }
}
