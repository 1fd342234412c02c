package com.fenroria.healthtool.activitys.archives;

import android.content.Intent;

import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

/**
 * Runs after the server deletes the ailment at position. The row is captured when the delete is
 * requested and removed by identity, so other deletes answered first don't shift it.
 */
class AbnormityDeleteCallback implements RequestCallback {
    final AbnormityStateActivity activity;
    final Object item;

    AbnormityDeleteCallback(AbnormityStateActivity activity, int position) {
        this.activity = activity;
        this.item = activity.abnormalList.get(position);
    }

    @Override
    public void onSuccess(Object result) {
        Intent intent = new Intent("107");
        intent.putExtra("type", "noNetState");
        activity.sendBroadcast(intent);
        activity.abnormalList.remove(item);
        activity.adapter.setItems(activity.abnormalList);
        // An emptied list switches the layout to state 12, the no-data state, and skips the
        // success toast.
        if (activity.abnormalList == null || activity.abnormalList.size() == 0) {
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
