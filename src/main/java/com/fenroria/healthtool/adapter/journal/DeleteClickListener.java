/*
 * Passes a tap on a drink-water entry's delete icon to DrinkWaterEditAdapter's itemListener, with
 * the holder's current position and no operation type.
 */
package com.fenroria.healthtool.adapter.journal;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class DeleteClickListener implements View.OnClickListener {

    final DrinkWaterEditAdapter adapter;

    final BaseViewHolder holder;

    DeleteClickListener(DrinkWaterEditAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // If no item listener has been set, the tap is ignored.
        if (adapter.itemListener != null) {
            adapter.itemListener.onOperate(v, holder.getAdapterPosition(), null);
        }
    }

}
