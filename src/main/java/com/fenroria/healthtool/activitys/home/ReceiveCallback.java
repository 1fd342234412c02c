/*
 * Handles the reply to receiving one report at position in UnReceivesPresentationActivity. With no
 * error, it removes that report, updates the adapter, then shows a success result or opens the
 * report's details. It then refreshes the list and shows the empty view when nothing is left. A
 * response error or a failed request becomes a snackbar on titleText.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.home.UnclaimedBean;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class ReceiveCallback implements RequestCallback {
    final UnReceivesPresentationActivity activity;
    /**
     * Index into activity.reports from when the request was made. The list must not shift before
     * the reply, or a different report is removed.
     */
    final int position;

    ReceiveCallback(UnReceivesPresentationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object response) {
        if (response != null) {
            BaseResponse baseResponse = (BaseResponse) response;
            if (baseResponse.getError() == null) {
                // The item is read before removal so it can still be shown or opened after it
                // leaves the list.
                final UnclaimedBean item = activity.reports.get(position);
                activity.reports.remove(position);
                activity.adapter.notifyDataSetChanged();

                // With reports left, showCollarSuccess gets the received item. With none left, its
                // details open, behind the password dialog when getViewReportNeedPasswd is "1".
                if (activity.reports != null && activity.reports.size() > 0) {
                    activity.showCollarSuccess(item);
                } else {
                    // Only the exact string "1" selects the password dialog, and any other value
                    // loads the details directly.
                    if (activity.user.getUser().getViewReportNeedPasswd().equals("1")) {
                        HealthRepository.getInstance().showPasswordDialog(activity.context, activity.spareTransferDialog, item, activity.user, null);
                    } else {
                        HealthRepository.getInstance().loadReportDetails(activity.context, item, activity.user, null);
                    }
                }
                // refreshList runs in both branches, before the empty check.
                activity.refreshList();
                if (activity.reports == null || activity.reports.size() == 0) {
                    activity.showEmptyView();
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
