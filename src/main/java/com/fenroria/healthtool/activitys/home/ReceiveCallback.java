package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.home.UnclaimedBean;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

/**
 * Handles receiving the one report at position: it drops it from the list, then opens the next
 * report or this report's details.
 */
class ReceiveCallback implements RequestCallback {
    final UnReceivesPresentationActivity activity;
    final int position;

    ReceiveCallback(UnReceivesPresentationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess2(Object response) {
        if (response != null) {
            BaseResponse baseResponse = (BaseResponse) response;
            if (baseResponse.getError() == null) {
                activity.dismissDialog();
                // The item is read before removal, because afterwards position no longer points at
                // it.
                final UnclaimedBean item = activity.unclaimedBeans.get(position);
                activity.unclaimedBeans.remove(position);
                activity.adapter.notifyDataSetChanged();

                // With reports left, showNextReport gets the received item. With none left, its
                // details open, behind the password dialog when getViewReportNeedPasswd is "1".
                if (activity.unclaimedBeans != null && activity.unclaimedBeans.size() > 0) {
                    activity.showNextReport(item);
                } else {
                    if (activity.userInfo.getUser().getViewReportNeedPasswd().equals("1")) {
                        HealthRepository.getInstance().showPasswordDialog(activity.context, activity.passwordView, item, activity.userInfo, null);
                    } else {
                        HealthRepository.getInstance().loadReportDetails(activity.context, item, activity.userInfo, null);
                    }
                }
                activity.updateSelectionState();
                // The empty state is shown only after the selection state has been updated.
                if (activity.unclaimedBeans == null || activity.unclaimedBeans.size() == 0) {
                    activity.showEmptyState();
                }

            } else {
                ToastUtil.showErrorSnackbar(activity.titleText, baseResponse.getError());
            }
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        ToastUtil.showWarningSnackbar(activity.titleText, message);
    }
}
