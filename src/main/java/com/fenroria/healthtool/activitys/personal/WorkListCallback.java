/*
 * Handles the profession-list response for PersonalInfoActivity. A response without an error
 * replaces the activity's workList, adds each entry not yet in workCache, and opens the picker
 * with the list. An error field or a failed request shows a toast instead.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.bean.personal.WorkListBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class WorkListCallback implements RequestCallback {
    final PersonalInfoActivity activity;

    WorkListCallback(PersonalInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        if (data != null) {
            WorkListBean temp = (WorkListBean) data;
            if (temp.getError() == null) {
                activity.workList = temp.getData().getUser_profession();
                // A null or empty list leaves the picker closed and caches nothing, though
                // workList has already been replaced.
                if (activity.workList != null && activity.workList.size() > 0) {
                    for (int i = 0; i < activity.workList.size(); ++i) {
                        if (!activity.workCache.contains(activity.workList.get(i), activity.workCache)) {
                            activity.workCache.save(activity.workList.get(i), activity.workCache);
                        }
                    }
                    activity.showWorkPicker(activity.workList);
                }
            } else {
                ToastUtil.showErrorToast(activity.context, temp.getError());
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.showPlainToast(activity.context, msg);
    }
}
