/*
 * Reacts to the add-family-member request. A non-null success sets
 * ManualCollarActivity.defaultEnabled, shows a success toast and closes AddMemberOfFamilyActivity.
 * An error shows the server message as a warning snackbar.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

final class AddMemberResultCallback implements RequestCallback {

    final AddMemberOfFamilyActivity activity;

    AddMemberResultCallback(AddMemberOfFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        if (object != null) {
            // The flag is static, so it keeps its value after this screen finishes.
            ManualCollarActivity.defaultEnabled = true;
            ToastUtil.showSuccessToast(activity.context, "家庭成员添加成功");
            activity.finish();
        }
    }

    @Override
    public void onError(int code, String message) {
        ToastUtil.showWarningSnackbar(activity.titleText, message);
    }
}
