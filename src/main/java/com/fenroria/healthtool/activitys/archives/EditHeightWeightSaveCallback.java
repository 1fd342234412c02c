/*
 * Handles the server's answer to saving height and weight. A response without an error broadcasts
 * action "107" with type edit_height_weight and finishes the screen with no toast. An error field
 * or a network failure shows a toast and keeps the screen open, and a null result does nothing.
 */
package com.fenroria.healthtool.activitys.archives;

import android.content.Intent;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

// 保存身高体重回调
class EditHeightWeightSaveCallback implements RequestCallback {
    final EditHeightWeightActivity activity;

    EditHeightWeightSaveCallback(EditHeightWeightActivity editHeightWeightActivity) {
        this.activity = editHeightWeightActivity;
    }

    @Override
    public void onSuccess(Object result) {
        if (result != null) {
            BaseResponse baseResponse = (BaseResponse) result;
            if (baseResponse.getError() == null) {

                Intent int_net_state = new Intent("107");
                // This type extra differs from the noNetState used by the ailment and risk-factor
                // callbacks.
                int_net_state.putExtra("type", "edit_height_weight");
                activity.sendBroadcast(int_net_state);

                activity.finish();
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
