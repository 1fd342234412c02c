/*
 * Answers a delete operation on a blood-pressure entry by showing a toast that joins a fixed label
 * with the child position. Only the toast is shown.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.utils.ToastUtil;

/**
 * The activity is used only as the Context for the toast.
 */
class TestBloodPressureDeleteListener implements OperateListener {
  final TestBloodPressureActivity activity;

  TestBloodPressureDeleteListener(TestBloodPressureActivity activity) {
    this.activity = activity;
  }

  @Override public void onOperate(View view, int childPosition, OperateType operateType) {

    ToastUtil.showToast(activity, "删除" + childPosition);
  }
}
