package com.fenroria.healthtool.activitys.archives;

import android.content.Intent;

import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

/**
 * Runs after the server deletes the ailment at position, so position must still point to the same
 * row in ailmentList when the reply arrives.
 */
class AbnormityDeleteCallback implements RequestCallback {
    final AbnormityStateActivity activity;
    final int position;

    AbnormityDeleteCallback(AbnormityStateActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess2(Object result) {
        Intent intent = new Intent("107");
        intent.putExtra("type", "noNetState");
        activity.sendBroadcast(intent);
        activity.abnormalList.remove(position);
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
