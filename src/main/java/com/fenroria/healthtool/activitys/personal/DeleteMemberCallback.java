/*
 * Handles the server's reply to deleting the family member at position in MemberOfFamilyActivity.
 * If the reply has result 1 and no error, that row leaves memberList, the list redraws and the
 * empty state is updated; otherwise the error text is shown as a toast. The progress bar is hidden
 * on every path, including a null reply.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import com.fenroria.healthtool.bean.personal.DeleteMemberOfFamilyBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class DeleteMemberCallback implements RequestCallback {
    final MemberOfFamilyActivity activity;
    final int position;

    DeleteMemberCallback(MemberOfFamilyActivity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        if (data != null) {
            DeleteMemberOfFamilyBean temp = (DeleteMemberOfFamilyBean) data;
            if (temp.getError() == null && temp.getResult() == 1) {
                activity.memberList.remove(position);
                activity.adapter.notifyDataSetChanged();
                // The success toast appears only while members remain, so after the last member is
                // removed only updateEmptyState runs.
                if (activity.memberList != null && activity.memberList.size() > 0) {
                    ToastUtil.showSuccessToast(activity.context, "家庭成员删除成功");
                }
                activity.updateEmptyState();
            } else {
                ToastUtil.showErrorToast(activity.context, temp.getError() );
            }
        }
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.showToast(activity.context, msg);
        activity.progressBar.setVisibility(View.GONE);
    }
}
