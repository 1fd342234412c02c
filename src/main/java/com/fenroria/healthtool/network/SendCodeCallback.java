/*
 * Handles the reply to a verification-code request. The parsed bean is kept on owner.codeBean in
 * every case. On success the returned token goes to owner.statusMessage, a countdown starts on the
 * given TextView and a success snackbar appears. Any other reply shows its error text in a
 * snackbar.
 */
package com.fenroria.healthtool.network;

import android.content.Context;
import android.widget.TextView;

import com.fenroria.healthtool.bean.personal.GetCodeBean;
import com.fenroria.healthtool.utils.FormHelper;
import com.fenroria.healthtool.utils.ToastUtil;

class SendCodeCallback implements RequestCallback {
    final HealthRepository owner;

    final Context context;
    final TextView etStatusMessage;

    SendCodeCallback(HealthRepository owner, Context context, TextView etStatusMessage) {

        this.owner = owner;
        this.context = context;
        this.etStatusMessage = etStatusMessage;
    }

    @Override
    public void onSuccess(Object o) {
        if (o != null) {
            owner.codeBean = (GetCodeBean) o;
            // Success needs both data and error to be null. For example, a reply that carries data
            // but no error takes the error branch.
            if (owner.codeBean.getData() == null && owner.codeBean.getError() == null) {
                owner.statusMessage = owner.codeBean.getToken();
                FormHelper.getInstance(context).startCountdown(etStatusMessage);
                ToastUtil.showSuccessSnackbar(etStatusMessage, "验证码发送成功");
            } else {
                ToastUtil.showErrorSnackbar(etStatusMessage, "" + owner.codeBean.getError());
            }
        }
    }

    @Override
    public void onError(int i, String msg) {
        ToastUtil.showWarningSnackbar(etStatusMessage, msg);
    }
}
