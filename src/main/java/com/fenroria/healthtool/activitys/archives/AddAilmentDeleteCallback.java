/*
 * Handles the server's answer to deleting an ailment record from the add/edit screen. On success
 * it toasts, broadcasts action "107" with type noNetState, opens MainActivity and finishes this
 * screen; on error it only toasts the message and the screen stays open.
 */
package com.fenroria.healthtool.activitys.archives;

import android.content.Intent;

import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class AddAilmentDeleteCallback implements RequestCallback {
    final AddAilmentActivity activity;

    AddAilmentDeleteCallback(AddAilmentActivity addAilmentActivity) {
        this.activity = addAilmentActivity;
    }

    @Override
    public void onSuccess(Object result) {
        ToastUtil.showSuccessToast(activity.context, "删除成功");
        Intent int_net_state = new Intent("107");
        int_net_state.putExtra("type", "noNetState");
        activity.sendBroadcast(int_net_state);
        Intent intent = new Intent(activity.context, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(int networkResponseCode, String msg) {
        ToastUtil.showToast(activity.context, msg);
    }
}
