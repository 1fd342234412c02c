/*
 * Reports a tap on an unclaimed row's transfer button to the adapter's operateListener as a TURN
 * operation, for the position captured at bind time.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;

class TurnClickListener implements View.OnClickListener {

    final UnclaimedAdapter adapter;

    final int position;

    TurnClickListener(UnclaimedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no operate listener set, the tap does nothing.
        if (adapter.operateListener != null) {
            // 转交
            adapter.operateListener.onOperate(v, position, OperateType.TURN);
        }
    }

}
