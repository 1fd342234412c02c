/*
 * Handles the reply to ManualCollarActivity's request: a response with no error shows a success
 * toast and closes the screen, and any other response toasts its error text.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class ManualCollarCallback implements RequestCallback {
    final ManualCollarActivity owner;

    ManualCollarCallback(ManualCollarActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // A null result does nothing, so the screen stays open and no message is shown.
        if (result != null) {
            BaseResponse response = (BaseResponse) result;
            if (response.getError() == null) {
                ToastUtil.showSuccessToast(owner.context, "体检报告领取成功");
                owner.finish();
            } else {
                ToastUtil.showErrorToast(owner.context, response.getError());
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        // A failed request only toasts the message and does not finish the activity.
        ToastUtil.showToast(owner.context, message);
    }
}
