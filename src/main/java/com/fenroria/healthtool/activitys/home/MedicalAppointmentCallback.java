/*
 * Fills MedicalAppointmentActivity's package list from a server reply and then resets its loading
 * indicators. On success owner.packages is rebuilt and handed to the adapter; an error reply is
 * toasted and a failed request goes to the empty view. Both paths hide the progress bar and stop
 * the swipe refresh.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.fenroria.healthtool.bean.home.MedicalAppointmentDataBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class MedicalAppointmentCallback implements RequestCallback {
    final MedicalAppointmentActivity owner;

    MedicalAppointmentCallback(MedicalAppointmentActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        if (result != null) {
            MedicalAppointmentDataBean dataBean = (MedicalAppointmentDataBean) result;
            if (dataBean.getError() == null) {
                // The list is cleared before it is refilled, so a reply with a null or empty data
                // list leaves the adapter with no packages.
                owner.packages.clear();
                if (dataBean.getData().getDataList() != null && dataBean.getData().getDataList().size() > 0) {
                    owner.packages.addAll(dataBean.getData().getDataList());
                }
                owner.adapter.setItems(owner.packages);
            } else {
                ToastUtil.showToast(owner.context, dataBean.getError());
            }
        }
        // This runs after every success reply, including error replies and a null result, and
        // always passes the same fixed message.
        owner.showEmptyView("当前城市没有任何体检套餐");
        if (owner.progressBar.getVisibility() == View.VISIBLE) {
            owner.progressBar.setVisibility(View.GONE);
        }
        if (owner.sw_refresh.isRefreshing()) {
            owner.sw_refresh.setRefreshing(false);
        }
    }

    @Override
    public void onError(int code, String message) {
        if (owner.sw_refresh.isRefreshing()) {
            owner.sw_refresh.setRefreshing(false);
        }
        owner.showEmptyView(message);
        if (owner.progressBar.getVisibility() == View.VISIBLE) {
            owner.progressBar.setVisibility(View.GONE);
        }
    }
}
