/*
 * Handles the activation request's result for ActivationServiceCardActivity. A response without an
 * error opens FillInServiceCardInfoActivity with the card details and closes the activation
 * screen. Any failure shows a snackbar anchored on the activity's title view.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;

import com.fenroria.healthtool.bean.home.ActivationServiceCardBean;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

final class ActivationResultCallback implements RequestCallback {

    final ActivationServiceCardActivity activity;

    ActivationResultCallback(ActivationServiceCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // A null response does nothing and shows no message.
        if (object != null) {
            ActivationServiceCardBean serviceCard = (ActivationServiceCardBean) object;
            if (serviceCard.getError() == null) {
                Intent intent = new Intent(activity.context,
                        FillInServiceCardInfoActivity.class);
                intent.putExtra("sysCenterName", serviceCard.getSysCenterName());
                // The card's passwd value travels under the extra key cardNumber, so the next
                // screen must read it by that key.
                intent.putExtra("cardNumber", serviceCard.getPasswd());
                activity.startActivity(intent);
                // Finishing takes the activation screen off the back stack once the next screen
                // has started.
                activity.finish();
            } else {
                ToastUtil.showErrorSnackbar(activity.titleText, serviceCard.getError());
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        if (code == HttpRequestManager.networkErrorCode) {
            ToastUtil.showWarningSnackbar(activity.titleText, message);
        } else {
            ToastUtil.showErrorSnackbar(activity.titleText, "该量表卡不存在,请输入正确的激活码");
        }
    }
}
