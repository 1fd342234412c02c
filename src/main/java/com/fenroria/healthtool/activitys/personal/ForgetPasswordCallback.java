/*
 * Handles the password-change reply. On success it writes the new password into the locally stored
 * user, shows a confirmation and closes the screen. A reply error or a failed request is shown as
 * a snackbar.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.bean.personal.ForgetPasswordBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.utils.ToastUtil;

class ForgetPasswordCallback implements RequestCallback {
    /**
     * Kept from the request so it is stored locally only after the server accepts it.
     */
    final String password;
    final EditPasswordActivity activity;

    ForgetPasswordCallback(EditPasswordActivity editPasswordActivity, String password) {
        this.activity = editPasswordActivity;
        this.password = password;
    }

    @Override
    public void onSuccess(Object json) {
        if (json != null) {
            ForgetPasswordBean fb = (ForgetPasswordBean) json;
            if (fb.getError() == null) {
                // Updating the stored copy keeps local checks that compare against the saved
                // password, such as the privacy verification dialog, matching the new password.
                UserBean user = UserSession.userInfoStore.load(this.activity.context);
                user.setPassword(this.password);
                UserSession.userInfoStore.save(this.activity.context, user);
                ToastUtil.showSuccessToast(this.activity.context, "密码修改成功");
                this.activity.finish();
                return;
            }
            // Appending "" turns the error into text before display.
            ToastUtil.showErrorSnackbar(this.activity.titleText, fb.getError() + "");
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.showWarningSnackbar(this.activity.titleText, msg);
    }
}
