/*
 * Handles the registration reply. On success it returns result 1000, with the user name, to the
 * caller and closes the screen. An error in the reply or a failed request is shown as a snackbar.
 */
package com.fenroria.healthtool.activitys.personal;

import android.content.Intent;

import com.fenroria.healthtool.bean.personal.RegisterBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

/**
 * 注册回调接口实现类
 */
class RegisterCallback implements RequestCallback {
    /**
     * Sent back as the "userName" extra so the result carries the registered name.
     */
    final String userName;
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity registerActivity, String userName) {
        this.activity = registerActivity;
        this.userName = userName;
    }

    //成功回调方法
    @Override
    public void onSuccess(Object json) {
        if (json != null) {
            RegisterBean rb = (RegisterBean) json;
            if (rb.getError() == null) {
                ToastUtil.showSuccessToast(this.activity.context, "注册成功,请登录账号");
                Intent intent = new Intent(this.activity.context, LoginActivity.class);
                intent.putExtra("userName", this.userName);
                this.activity.setResult(1000, intent);
                this.activity.finish();
                return;
            }
            // Appending "" turns the error into text before display.
            ToastUtil.showErrorSnackbar(this.activity.titleText, rb.getError() + "");
        }
    }

    //失败回调方法
    @Override
    public void onError(int code, String msg) {
        ToastUtil.showWarningSnackbar(this.activity.titleText, msg);
    }
}
