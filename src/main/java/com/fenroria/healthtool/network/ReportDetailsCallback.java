/*
 * Opens the report details screen when the server returns a report. A bean with an id is sent to
 * PresentationDetailsActivity as the data extra. A bean without one means no report yet and shows
 * a notice. Either way the callback receives null, so it serves only as a completion signal.
 */
package com.fenroria.healthtool.network;

import android.content.Context;
import android.content.Intent;

import com.fenroria.healthtool.activitys.home.PresentationDetailsActivity;
import com.fenroria.healthtool.bean.home.ReportDetailsInfoBean;
import com.fenroria.healthtool.utils.ToastUtil;

class ReportDetailsCallback implements RequestCallback {
    final HealthRepository owner;
    final Context context;
    final HealthRepository.Callback callback;

    ReportDetailsCallback(HealthRepository owner, Context context, HealthRepository.Callback callback) {

        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        if (o != null) {
            ReportDetailsInfoBean bean = (ReportDetailsInfoBean) o;
            if (bean.getError() == null) {
                // A missing id, not an empty bean or an error, is what marks "no report yet".
                if (bean.getId() != null) {
                    //说明有报告详情
                    Intent intent = new Intent(context, PresentationDetailsActivity.class);
                    // The whole bean travels as an intent extra, so it must be Serializable or
                    // Parcelable.
                    intent.putExtra("data", bean);
                    context.startActivity(intent);
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                } else {
                    //说明没有报告详情
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                    ToastUtil.showErrorToast(context, "您目前还没有医院给出的报告详情");
                }
            } else {
                // On a server error the callback is not called at all, so callers get no
                // completion signal in this case.
                ToastUtil.showErrorToast(context, bean.getError());
            }
        }
    }

    @Override
    public void onError(int i, String msg) {
        ToastUtil.showPlainToast(context, msg);
        if (callback != null) {
            callback.onError(i, msg);
        }
    }
}
