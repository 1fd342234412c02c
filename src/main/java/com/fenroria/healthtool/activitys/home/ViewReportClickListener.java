package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.fenroria.healthtool.bean.home.UnclaimedBean;
import com.fenroria.healthtool.network.HealthRepository;

/**
 * Opens a report's details, asking for a password first when the user's setting requires one. The
 * success dialog is built once, so the report is the one just claimed (selectedReports).
 */
final class ViewReportClickListener implements View.OnClickListener {

    final UnReceivesPresentationActivity activity;
    final UnclaimedBean bean;

    ViewReportClickListener(UnReceivesPresentationActivity activity, UnclaimedBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        activity.successDialog.dismissDialog();
        // Only the exact string "1" leads to the password dialog. The success dialog is closed
        // before either path.
        if (activity.user.getUser().getViewReportNeedPasswd().equals("1")) {
            HealthRepository.getInstance().showPasswordDialog(
                    activity.context, activity.spareTransferDialog, activity.selectedReports.get(0), activity.user, null);
        } else {
            HealthRepository.getInstance().loadReportDetails(activity.context, activity.selectedReports.get(0), activity.user, null);
        }
    }
}
