/*
 * Forwards a tap on a health-service row's service-card view to the adapter's childClickListener
 * as a LOOK_SERVICE_CARD operation, using the holder's position at the time of the tap.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.bean.enums.OperateType;

class ServiceCardClickListener implements View.OnClickListener {

    final HealthServiceAdapter adapter;

    final BaseViewHolder holder;

    ServiceCardClickListener(HealthServiceAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // With no child listener registered, the tap is dropped.
        if (adapter.childClickListener != null) {
            // 查看服务卡
            adapter. childClickListener.onOperate(v, holder.getAdapterPosition(), OperateType.LOOK_SERVICE_CARD);
        }
    }

}
