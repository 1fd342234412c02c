/*
 * Applies a fetched consultation list to ChatInformationActivity. The response is stored on the
 * activity. When it carries more entries than are shown, the activity's consultations list is
 * replaced, the input state is refreshed, the chat is scrolled and the adapter is updated. Both
 * callbacks end any pull-to-refresh on lv_chat, and errors are shown as toasts.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.bean.personal.ConsultationListBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

final class ConsultationListCallback implements RequestCallback {

    final ChatInformationActivity activity;

    ConsultationListCallback(ChatInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        if (object != null) {
            // The raw response is kept on the activity even when it carries an error.
            activity.consultationList = (ConsultationListBean) object;
            if (activity.consultationList.getError() == null) {
                // only refresh when the server has more messages than shown
                if ((activity.consultationList.getConsultList() != null) && (activity.consultationList.getConsultList().size() > 0)
                        && (activity.consultationList.getConsultList().size() > activity.consultations.size())) {
                    // Clearing before addAll replaces the shown entries instead of appending
                    // duplicates. For example, 3 shown and 5 fetched leaves exactly those 5. With
                    // 5 shown and 5 fetched nothing changes, even if the contents differ.
                    activity.consultations.clear();
                    activity.consultations.addAll(activity.consultationList.getConsultList());
                    activity.updateInputState();
                    // The selection is made before setConsultations passes the new list to the
                    // adapter.
                    activity.lv_chat.setSelection(activity.chatAdapter.getCount() - 1);
                    activity.chatAdapter.setConsultations(activity.consultations);
                }
            } else {
                ToastUtil.showToast(activity.context, activity.consultationList.getError());
            }
        }
        // Runs even for a null response; onError also stops the refresh.
        if (activity.lv_chat.isRefreshing()) {
            activity.lv_chat.stopRefresh();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (activity.lv_chat.isRefreshing()) {
            activity.lv_chat.stopRefresh();
        }
        ToastUtil.showToast(activity.context, message);
    }
}
