/*
 * Handles the server's answer to saving an ailment, either a new one or an edit. A null result
 * does nothing at all, and a BaseResponse with an error shows that error. Otherwise it broadcasts
 * action "107" with type noNetState, picks the toast by the activity's type, returns to
 * MainActivity and finishes.
 */
package com.fenroria.healthtool.activitys.archives;

import android.content.Intent;

import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

// 保存疾病回调
class AddAilmentSaveCallback implements RequestCallback {
    final AddAilmentActivity activity;

    AddAilmentSaveCallback(AddAilmentActivity addAilmentActivity) {
        this.activity = addAilmentActivity;
    }

    @Override
    public void onSuccess(Object result) {
        if (result != null) {
            BaseResponse baseResponse = (BaseResponse) result;
            if (baseResponse.getError() == null) {
                Intent int_net_state = new Intent("107");
                int_net_state.putExtra("type", "noNetState");
                activity.sendBroadcast(int_net_state);
                // activity.type must be non-null here or equals throws; only "edit" gets the edit
                // toast, and any other value gets the add toast.
                if (activity.type.equals("edit")) {
                    ToastUtil.showSuccessToast(activity.context, "修改成功");
                } else {
                    ToastUtil.showSuccessToast(activity.context, "添加成功");
                }
                Intent intent = new Intent(activity.context, MainActivity.class);
                activity.startActivity(intent);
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
