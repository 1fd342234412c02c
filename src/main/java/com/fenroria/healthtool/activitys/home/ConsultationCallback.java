/*
 * Processes the consultation list loaded for PresentationDetailsActivity and keeps it in the
 * activity's consultationList. It counts the entries with a non-empty answer and shows that count
 * on tv_message. It also sets et_content's focus from the list: focused when the list is empty, or
 * unfocusable with a waiting toast on tap when the latest entry's direct is "0". An error string
 * is shown as a toast, while a null response and onError do nothing.
 */
package com.fenroria.healthtool.activitys.home;

import android.text.TextUtils;
import android.view.View;

import com.fenroria.healthtool.bean.personal.ConsultationBean;
import com.fenroria.healthtool.bean.personal.ConsultationListBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class ConsultationCallback implements RequestCallback {
    final PresentationDetailsActivity activity;

    ConsultationCallback(PresentationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        if (response != null) {

            activity.consultationList = (ConsultationListBean) response;
            if (activity.consultationList.getError() == null) {

                // Example: answers "ok", "" and null give a count of 1, since TextUtils.isEmpty
                // treats null and empty alike.
                int answerConut = 0;

                if (activity.consultationList.getConsultList() != null) {
                    for (int i = 0; i < activity.consultationList.getConsultList().size(); i++) {
                        if (!TextUtils.isEmpty(activity.consultationList.getConsultList().
                                get(i).getAnswer())) {
                            answerConut = answerConut + 1;
                        }
                    }
                }

                if (activity.consultationList.getConsultList() == null || activity
                        .consultationList.getConsultList().size() <= 0) {

                    activity.et_content.setFocusable(true);
                    activity.et_content.requestFocus();

                } else {

                    // Only the last entry decides. A direct of "0" blocks typing and sends taps to
                    // ConsultClickListener, and any other value leaves et_content as it was.
                    if (activity.consultationList.getConsultList().get(activity.consultationList.getConsultList().size() - 1).getDirect() != null
                            && activity.consultationList.getConsultList().get(activity
                            .consultationList.getConsultList().size() - 1).getDirect().equals
                            ("0")) {

                        activity.et_content.setFocusable(false);
                        activity.et_content.setOnClickListener(new ConsultClickListener(this));
                    }
                }

                // With no answers the badge is not touched, so an earlier VISIBLE state stays.
                if (answerConut > 0) {
                    activity.tv_message.setText(answerConut + "");
                    activity.tv_message.setVisibility(View.VISIBLE);
                }

            } else {
                ToastUtil.showToast(activity.context, activity.consultationList.getError());
            }
        }

    }

    /**
     * Request failures are ignored, with no message and no change to the input.
     */
    @Override
    public void onError(int errorCode, String message) {


    }
}
