/*
 * Handles the server's reply to a forgot-password request. On success it adds the phone number and
 * code the user entered to the reply bean and hands that bean to SettingPasswordActivity under
 * ActivityNavigator.codeOk; otherwise it shows the error. The constructor keeps those two values
 * only for that step.
 */
package com.fenroria.healthtool.activitys.personal;

import android.content.Intent;

import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.bean.personal.ForgetPasswordBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class ForgetPasswordCallback2 implements RequestCallback {
    final ForgetPasswordActivity activity;
    final String mobilePhone;
    final String validationCode;

    ForgetPasswordCallback2(ForgetPasswordActivity activity, String mobilePhone, String validationCode) {
        this.activity = activity;
        this.mobilePhone = mobilePhone;
        this.validationCode = validationCode;
    }

    @Override
    public void onSuccess(Object bean) {
        // A null reply does nothing: no toast and no navigation.
        if (bean != null) {
            ForgetPasswordBean forgetPasswordBean = (ForgetPasswordBean) bean;
            String error = forgetPasswordBean.getError();
            // Success is judged only by error being null, as in BaseResponse.
            if (error == null) {
                forgetPasswordBean.setMobilePhone(this.mobilePhone);
                forgetPasswordBean.setValidationCode(this.validationCode);
                Intent intent = new Intent(this.activity.context, SettingPasswordActivity.class);
                intent.putExtra(ActivityNavigator.codeOk, forgetPasswordBean);
                this.activity.startActivity(intent);
                // Finishing takes this screen off the back stack, so going back from the
                // set-password screen does not return here.
                this.activity.finish();
            } else {
                ToastUtil.showErrorToast(this.activity.context, error);
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // code is not read; only msg is shown.
        ToastUtil.showToast(this.activity.context, msg);
    }
}
