package com.fenroria.healthtool.activitys.archives;

import android.content.Intent;

import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

/**
 * Same flow as the ailment delete: send the broadcast, drop the row taken at position, refresh the
 * adapter, then show state 12 or a success toast.
 */
class RiskFactorDeleteCallback implements RequestCallback {
    final RiskFactorActivity activity;
    final Object item;

    RiskFactorDeleteCallback(RiskFactorActivity activity, int position) {
        this.activity = activity;
        this.item = activity.factors.get(position);
    }

    @Override
    public void onSuccess(Object result) {
        Intent intent = new Intent("107");
        intent.putExtra("type", "noNetState");
        activity.sendBroadcast(intent);
        // the row was captured when the delete was requested, so it is removed by identity rather
        // than by index.
        activity.factors.remove(item);
        activity.adapter.setItems(activity.factors);
        if (activity.factors == null || activity.factors.size() == 0) {
            activity.rl_layouts.setStateLayout(12);
        } else {
            // 删除成功
            ToastUtil.showSuccessToast(activity.context, "删除成功");
        }
    }

    @Override
    public void onError(int networkResponseCode, String msg) {
        ToastUtil.showToast(activity.context, msg);
    }
}
