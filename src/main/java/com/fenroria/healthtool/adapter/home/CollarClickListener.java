/*
 * Reports a tap on an unclaimed row's claim button to the adapter's operateListener as a COLLAR
 * operation, for the position captured when the row was bound.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;

class CollarClickListener implements View.OnClickListener {

    final UnclaimedAdapter adapter;

    final int position;

    CollarClickListener(UnclaimedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no operate listener set, the tap does nothing.
        if (adapter.operateListener != null) {
            // 领取
            adapter.operateListener.onOperate(v, position, OperateType.COLLAR);
        }
    }

}
