package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.home.UnclaimedBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

/**
 * Handles the transfer submission for one unclaimed report. On success the bean is removed from
 * reports, the adapter is reset, a success snackbar is shown, the list is refreshed and a
 * broadcast is sent. Errors show snackbars on the title view.
 */
final class UnclaimedSubmitCallback implements RequestCallback {

    final UnReceivesPresentationActivity activity;
    final UnclaimedBean bean;

    UnclaimedSubmitCallback(UnReceivesPresentationActivity activity, UnclaimedBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Object object) {
        // A null response does nothing.
        if (object != null) {
            BaseResponse response = (BaseResponse) object;
            if (response.getError() == null) {
                // remove matches by equals. If no element matches, the list is unchanged, but the
                // remaining steps still run.
                activity.reports.remove(bean);
                activity.adapter.setItems(activity.reports);
                ToastUtil.showSuccessSnackbar(activity.titleText, "提交成功");
                activity.refreshList();
                activity.sendUnReceiveBroadcast();
            } else {
                ToastUtil.showErrorSnackbar(activity.titleText, response.getError());
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        ToastUtil.showWarningSnackbar(activity.titleText, message);
    }
}
