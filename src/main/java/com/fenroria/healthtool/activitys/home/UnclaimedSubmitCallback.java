package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.home.UnclaimedBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

/**
 * Result of submitting one unclaimed report. On success, that bean is dropped locally and then the
 * list is reloaded.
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
        if (object != null) {
            BaseResponse response = (BaseResponse) object;
            // The loading indicator is hidden only in this branch; an error response leaves it as
            // it is.
            if (response.getError() == null) {
                activity.hideLoading();
                // remove uses equals against the bean captured when the row was bound.
                activity.unclaimedList.remove(bean);
                activity.adapter.setData(activity.unclaimedList);
                ToastUtil.showSuccess(activity.rootView, "提交成功");
                activity.updateEmptyState();
                activity.loadUnclaimedReports();
            } else {
                ToastUtil.showError(activity.rootView, response.getError());
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        ToastUtil.show(activity.rootView, message);
    }
}
