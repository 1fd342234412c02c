package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.fenroria.healthtool.utils.ToastUtil;

/**
 * Only shows a notice that the question is waiting for a doctor's reply.
 */
final class ConsultationPendingClickListener implements View.OnClickListener {

    final ChatInformationActivity activity;

    ConsultationPendingClickListener(ChatInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToast(activity.context, "您的咨询已经提交，正在等待医生回复，请稍后咨询...");
    }
}
