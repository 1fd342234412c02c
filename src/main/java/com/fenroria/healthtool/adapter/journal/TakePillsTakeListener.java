/*
 * Forwards a click on a row's take button to the adapter's operateListener as a TAKE operation.
 * The row index is the holder's adapter position at click time, and the click does nothing when no
 * listener is set.
 */
package com.fenroria.healthtool.adapter.journal;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.bean.enums.OperateType;

class TakePillsTakeListener implements View.OnClickListener {
    final TakePillsAdapter adapter;
    final BaseViewHolder holder;

    TakePillsTakeListener(TakePillsAdapter takePillsAdapter, BaseViewHolder holder){
        adapter = takePillsAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.operateListener != null){
            adapter.operateListener.onOperate(v,holder.getAdapterPosition(), OperateType.TAKE);
        }
    }
}
