/*
 * Forwards a tap on a health-service row's assessment view to the adapter's childClickListener as
 * a LOOK_ASSESSMENT operation. The row position is read from the holder when the tap happens, not
 * when the row was bound.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.bean.enums.OperateType;

class AssessmentClickListener implements View.OnClickListener {

    final HealthServiceAdapter adapter;

    final BaseViewHolder holder;

    AssessmentClickListener(HealthServiceAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // With no child listener registered, the tap is dropped.
        if (adapter.childClickListener != null) {
            // 查看评估
            adapter. childClickListener.onOperate(v, holder.getAdapterPosition(), OperateType.LOOK_ASSESSMENT);
        }
    }

}
