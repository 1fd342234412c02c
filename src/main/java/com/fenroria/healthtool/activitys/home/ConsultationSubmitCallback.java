/*
 * Handles the result of submitting a consultation question in ChatInformationActivity. On success
 * it appends a local entry built from the activity's question and the current time, updates the
 * input state and adapter, and sends message 2000 to the activity's handler. Errors become toasts.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.personal.ConsultationBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.DateUtil;
import com.fenroria.healthtool.utils.ToastUtil;

final class ConsultationSubmitCallback implements RequestCallback {

    final ChatInformationActivity activity;

    ConsultationSubmitCallback(ChatInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        if (object != null) {
            BaseResponse response = (BaseResponse) object;
            // The input is cleared for any non-null response, including one that reports an error.
            activity.et_content.setText("");
            if (response.getError() == null) {
                ConsultationBean dto = new ConsultationBean();
                dto.setCreated_date(DateUtil.now());
                dto.setQuestion(activity.question);
                dto.setDirect("0");
                activity.consultations.add(dto);
                // The new last entry waits for the reply, so the input locks now.
                activity.updateInputState();
                // The entry stays in consultations even while no adapter exists. The adapter is
                // only handed the list when it is present.
                if (activity.chatAdapter != null) {
                    activity.chatAdapter.setConsultations(activity.consultations);
                }
                activity.handler.sendEmptyMessage(2000);
            } else {
                ToastUtil.showToast(activity.context, response.getError());
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        ToastUtil.showToast(activity.context, message);
    }
}
