/*
 * Reacts to operations on rows of the pills popup's list. Take and untake only toast the row
 * position. Edit changes which single row has showExecute set, then pushes the list back to the
 * adapter.
 */
package com.fenroria.healthtool.views;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.journal.TakePillsBean;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.utils.ToastUtil;

class TakePillsOperateListener implements OperateListener {
    final TakePillsPopup popup;

    TakePillsOperateListener(TakePillsPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onOperate(View v, int position, OperateType operateType) {
        switch (operateType) {
            case TAKE:
                ToastUtil.showToast(popup.context, "已吃---" + position);
                break;
            case UNTAKE:
                ToastUtil.showToast(popup.context, "未吃---" + position);
                break;
            case EDIT:
                // Tapping the row that is already set clears every row; tapping another row clears
                // all rows and then sets only that one, so at most one row is set. E.g. with row 1
                // set, edit on row 2 leaves only row 2 set.
                if (popup.pills.get(position).isShowExecute()) {
                    for (int i = 0; i < popup.pills.size(); i++) {
                        popup.pills.get(i).setShowExecute(false);
                    }
                } else {
                    for (int i = 0; i < popup.pills.size(); i++) {
                        popup.pills.get(i).setShowExecute(false);
                    }
                    for (int i = 0; i < popup.pills.size(); i++) {
                        if (position == i) {
                            popup.pills.get(i).setShowExecute(true);
                        }
                    }
                }
                popup.pillsAdapter.setNewData(popup.pills);
                break;
            default:
                break;
        }
    }
}
