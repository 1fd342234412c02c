/*
 * Handles the reply to setting a new password. Success shows a toast and closes the screen; any
 * other reply shows a snackbar.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.bean.personal.SettingPasswordBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class NewPasswordCallback implements RequestCallback {
    final SettingPasswordActivity activity;

    NewPasswordCallback(SettingPasswordActivity settingPasswordActivity) {
        this.activity = settingPasswordActivity;
    }

    @Override
    public void onSuccess(Object json) {
        if (json != null) {
            SettingPasswordBean sb = (SettingPasswordBean) json;
            // Success needs both data and error to be null. A reply that carries data but no error
            // still takes the snackbar path.
            if (sb.getData() == null && sb.getError() == null) {
                ToastUtil.showSuccessToast(this.activity.context, "新密码设置成功");
                this.activity.finish();
                return;
            }
            ToastUtil.showErrorSnackbar(this.activity.titleText, sb.getError());
        }
    }

    @Override
    public void onError(int code, String msg) {
        // A failed request uses the warning style rather than the error style.
        ToastUtil.showWarningSnackbar(this.activity.titleText, msg);
    }
}
