/*
 * Handles the server reply after adding or editing a family member. A reply without an error shows
 * a confirmation, returns result 2000 to the caller and closes the screen. Otherwise the reply's
 * error or the failure message is shown as a snackbar.
 */
package com.fenroria.healthtool.activitys.personal;

import android.content.Intent;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

//添加,修改家属信息回调
class FamilySaveCallback implements RequestCallback {
    final EditMemberOfFamilyActivity activity;

    FamilySaveCallback(EditMemberOfFamilyActivity editMemberOfFamilyActivity) {
        this.activity = editMemberOfFamilyActivity;
    }

    @Override
    public void onSuccess(Object json) {
        // A null reply does nothing, and the user stays on the form with no message.
        if (json != null) {
            BaseResponse base = (BaseResponse) json;
            if (base.getError() == null) {
                // Only the exact string "add" picks the creation message; any other type value is
                // treated as an edit.
                if (this.activity.type.equals("add")) {
                    ToastUtil.showSuccessToast(this.activity.context, "家属新建成功");
                } else {
                    ToastUtil.showSuccessToast(this.activity.context, "家属资料保存成功");
                }
                Intent intent = new Intent(this.activity.context, MemberOfFamilyActivity.class);
                // Result code 2000 is what the starting screen receives in its result handling.
                this.activity.setResult(2000, intent);
                this.activity.finish();
                return;
            }
            ToastUtil.showErrorSnackbar(this.activity.titleText, base.getError());
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.showWarningSnackbar(this.activity.titleText, msg);
    }
}
