/*
 * Turns a tap on an unclaimed row's checkbox into a SELECTED or UNSELECTED operation for the
 * adapter's operateListener, chosen from the checkbox state after the tap.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;

class SelectClickListener implements View.OnClickListener {

    final UnclaimedAdapter adapter;

    final ViewHolder holder;

    final int position;

    SelectClickListener(UnclaimedAdapter adapter, ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A checkbox toggles itself before its click listener runs, so a box that was unchecked
        // reads as checked here and reports SELECTED.
        if (holder.cb_collar.isChecked()) {
            if (adapter.operateListener != null) {
                adapter.operateListener.onOperate(v, position, OperateType.SELECTED);
            }
        } else {
            if (adapter.operateListener != null) {
                adapter.operateListener.onOperate(v, position, OperateType.UNSELECTED);
            }
        }
    }

}
