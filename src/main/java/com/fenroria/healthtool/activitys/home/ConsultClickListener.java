/*
 * Click handler for the consultation input once it is unfocusable: each tap only shows a toast
 * saying the question is submitted and waits for a doctor's reply.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.fenroria.healthtool.utils.ToastUtil;

    class ConsultClickListener implements View.OnClickListener {

        final ConsultationCallback callback;

        ConsultClickListener(ConsultationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            ToastUtil.showToast(callback.activity.context, "您的咨询已经提交，正在等待医生回复，请稍后咨询...");
        }
    }
