/*
 * Answers a delete operation on a drink-water entry by showing a toast that joins a fixed label
 * with the child position. It only shows that toast.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.utils.ToastUtil;

class DrinkWaterDeleteListener implements OperateListener {
  final DrinkWaterActivity activity;

  DrinkWaterDeleteListener(DrinkWaterActivity activity) {
    this.activity = activity;
  }

  @Override public void onOperate(View view, int childPosition, OperateType operateType) {

    ToastUtil.showToast(activity, "删除" + childPosition);
  }
}
