/*
 * Reports a tap on a plan card's delete button to the adapter's operateListener, with the row's
 * current position and no operation type; without a listener the tap is dropped.
 */
package com.fenroria.healthtool.adapter.journal;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class PlanOperateClickListener implements View.OnClickListener {

    final JournalPlanAdapter adapter;

    final BaseViewHolder holder;

    PlanOperateClickListener(JournalPlanAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.operateListener != null) {
            adapter.operateListener.onOperate(v, holder.getAdapterPosition(), null);
        }
    }

}
