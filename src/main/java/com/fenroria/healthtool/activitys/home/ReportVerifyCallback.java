/*
 * Handles the report-verification response for ManualCollarActivity. A response with no error
 * shows a success snackbar, hands tv_get_code to FormHelper's startCountdown, and turns tv_submit
 * into an enabled button with white text on an orange background. A response that carries an error
 * shows that text as an error snackbar. A failed request shows its message as a warning, and a
 * null result changes nothing.
 */
package com.fenroria.healthtool.activitys.home;

import android.graphics.Color;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.FormHelper;
import com.fenroria.healthtool.utils.ToastUtil;

class ReportVerifyCallback implements RequestCallback {
    final ManualCollarActivity activity;

    ReportVerifyCallback(ManualCollarActivity manualCollarActivity) {
        this.activity = manualCollarActivity;
    }

    @Override
    public void onSuccess(Object object) {
        if (object != null) {
            BaseResponse response = (BaseResponse) object;
            // A null error is the only success check. In the other branches tv_submit is left as
            // it was.
            if (response.getError() == null) {
                ToastUtil.showSuccessSnackbar(activity.titleText, "报告验证成功,请领取");
                FormHelper.getInstance(activity.context).startCountdown(activity.tv_get_code);
                activity.tv_submit.setTextColor(Color.parseColor("#ffffff"));
                activity.tv_submit.setEnabled(true);
                activity.tv_submit.setBackgroundDrawable(activity.getResources().
                        getDrawable(R.drawable.btn_ellipse_orange));
            } else {
                ToastUtil.showErrorSnackbar(activity.titleText, response.getError());
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.showWarningSnackbar(activity.titleText, msg);
    }
}
