/*
 * Loads the unreceived reports into UnReceivesPresentationActivity and stops the swipe refresh
 * spinner whether or not the load succeeds. On success it hides the state views and replaces
 * reports with the response. It then shows the reports, or the empty view for an empty list. On
 * failure, a full-screen error state with retry appears only when no reports are held; otherwise
 * the old list stays and a snackbar shows the message.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.bean.home.UnclaimedBean;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.ToastUtil;

import java.util.ArrayList;

class UnReceivesListCallback implements HealthRepository.Callback {
    final UnReceivesPresentationActivity activity;

    UnReceivesListCallback(UnReceivesPresentationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        if (activity.sw_refresh.isRefreshing()) {
            activity.sw_refresh.setRefreshing(false);
        }
        activity.rl_layouts.hideStateViews();
        // A null response keeps the previous reports in place.
        if (response != null) {
            activity.reports = (ArrayList<UnclaimedBean>) response;
            if (activity.reports != null && activity.reports.size() > 0) {
                // With more than one report, refreshHeader handles display; with exactly one, the
                // adapter gets the list directly. refreshList runs in both cases.
                if (activity.reports.size() > 1) {
                    activity.refreshHeader();
                } else {
                   activity. adapter.setItems(activity.reports);
                }
                activity.refreshList();
            } else {
                activity.showEmptyView();
            }
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        if (activity.sw_refresh.isRefreshing()) {
            activity.sw_refresh.setRefreshing(false);
        }
        // The retry listener is set only together with the error state, not when the snackbar path
        // is taken.
        if (activity.reports == null || activity.reports.size() == 0) {
            if (errorCode == HttpRequestManager.networkErrorCode) {
                // 14 is used for the network error code and 13 for any other code.
                activity.rl_layouts.setStateLayout(14);
            } else {
                activity.rl_layouts.setStateLayout(13);
            }
            activity.rl_layouts.setOnLoadDataClickListener(new UnReceivesRetryListener(this));
        } else {
            ToastUtil.showWarningSnackbar(activity.titleText, message);
        }
    }
}
