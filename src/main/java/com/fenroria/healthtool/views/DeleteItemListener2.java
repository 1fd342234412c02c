/*
 * Handles item operations from the water list adapter by showing a toast of a fixed label followed
 * by the position; for example, position 3 appends 3. The list and the operation type are left
 * untouched.
 */
package com.fenroria.healthtool.views;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.utils.ToastUtil;

class DeleteItemListener2 implements OperateListener {
    final DefecatePopup popup;

    DeleteItemListener2(DefecatePopup defecatePopup) {
        this.popup = defecatePopup;
    }

    @Override
    public void onOperate(View view, int i, OperateType operateType) {
        ToastUtil.showToast(this.popup.context, "删除" + i);
    }
}
