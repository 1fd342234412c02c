/*
 * Handles the server's answer to adding entries from RiskFactorListActivity. On a BaseResponse
 * without an error it toasts, broadcasts action "107" with type noNetState, finishes the list
 * screen and starts MainActivity. An error field or a failure only toasts, and a null result does
 * nothing.
 */
package com.fenroria.healthtool.activitys.archives;

import android.content.Intent;

import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

// 添加回调
class RiskFactorAddCallback implements RequestCallback {
    final RiskFactorListActivity activity;

    RiskFactorAddCallback(RiskFactorListActivity riskFactorListActivity) {
        this.activity = riskFactorListActivity;
    }

    @Override
    public void onSuccess(Object result) {
        if (result != null) {
            BaseResponse baseResponse = (BaseResponse) result;
            if (baseResponse.getError() == null) {
                ToastUtil.showSuccessToast(activity.context, "添加成功");

                Intent int_net_state = new Intent("107");
                int_net_state.putExtra("type", "noNetState");
                activity.sendBroadcast(int_net_state);

                // finish() comes before startActivity here, unlike the ailment callbacks; finish
                // only marks the activity to close, so the start below still runs with the same
                // context.
                activity.finish();

                Intent intent = new Intent(activity.context, MainActivity.class);
                activity.startActivity(intent);
            } else {
                ToastUtil.showErrorToast(activity.context, baseResponse.getError());
            }
        }
    }

    @Override
    public void onError(int networkResponseCode, String msg) {
        ToastUtil.showToast(activity.context, msg);
    }
}
