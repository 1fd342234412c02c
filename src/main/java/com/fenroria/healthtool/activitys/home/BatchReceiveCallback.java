/*
 * Handles the reply to a batch receive request from UnReceivesPresentationActivity. When there is
 * no error, it removes each checked report from reports, clears the selection, unselects the
 * reports left, rebinds the adapter and refreshes the list. A response error or a failed request
 * is shown as a snackbar on titleText.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class BatchReceiveCallback implements RequestCallback {
    final UnReceivesPresentationActivity activity;

    BatchReceiveCallback(UnReceivesPresentationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // A null response is ignored, with no message and no change to the list.
        if (response != null) {
            BaseResponse baseResponse = (BaseResponse) response;
            if (baseResponse.getError() == null) {
                for (int i = 0; i < activity.checkedReports.size(); i++) {
                    // Removal goes through equals, so a selected bean must match an entry in
                    // reports to be removed.
                    activity.reports.remove(activity.checkedReports.get(i));
                }
                activity.checkedReports.clear();
                // When nothing is left, showEmptyView runs, but the adapter is still given the
                // empty list below.
                if (activity.reports == null || activity.reports.size() == 0) {
                    activity.showEmptyView();
                }
                // Each remaining report gets its selected flag reset, so the next batch starts
                // with none checked.
                if (activity.reports.size() > 0) {
                    for (int i = 0; i < activity.reports.size(); i++) {
                        activity.reports.get(i).setSelected(false);
                    }
                }
                activity.adapter.setItems(activity.reports);
                ToastUtil.showSuccessSnackbar(activity.titleText,"报告领取成功");
                activity.refreshList();
            } else {
                ToastUtil.showErrorSnackbar(activity.titleText,baseResponse.getError());
            }
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        ToastUtil.showWarningSnackbar(activity.titleText, message);
    }
}
