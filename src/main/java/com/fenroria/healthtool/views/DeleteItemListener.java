/*
 * Handles operations on rows of the blood sugar popup's list by toasting the row position; the
 * operation type is ignored, so every operation behaves the same.
 */
package com.fenroria.healthtool.views;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.utils.ToastUtil;

class DeleteItemListener implements OperateListener {
    final BloodSugarPopup popup;

    DeleteItemListener(BloodSugarPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onOperate(View v, int position, OperateType operateType) {
        ToastUtil.showToast(popup.context, "删除" + position);
    }
}
