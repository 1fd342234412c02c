/*
 * Confirm button of the report password dialog. It checks the trimmed entry against the user's
 * stored password. On a match it closes the dialog and either loads report details directly or, if
 * the agree box is checked, first sets the report-password setting to 2 and lets
 * PasswordVerifyCallback load the details once the server accepts it.
 */
package com.fenroria.healthtool.network;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenroria.healthtool.bean.home.UnclaimedBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.utils.ToastUtil;

class PasswordConfirmClickListener implements View.OnClickListener {
    final HealthRepository owner;

    final Context context;

    final UserBean user;

    final UnclaimedBean unclaimed;

    final HealthRepository.Callback callback;

    PasswordConfirmClickListener(HealthRepository owner, Context context, UserBean user, UnclaimedBean unclaimed, HealthRepository.Callback callback) {

        this.owner = owner;
        this.context = context;
        this.user = user;
        this.unclaimed = unclaimed;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Trimmed, so surrounding spaces are ignored: " abc " matches a stored "abc".
        String password = owner.passwordDialog.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(context, "请输入您的登录密码");
        } else if (!password.equals(user.getPassword())) {
            ToastUtil.showToast(context, "您输入的密码有误");
        } else {
            owner.passwordDialog.dialog.dismiss();
            if (!owner.passwordDialog.agreeCheckBox.isChecked()) {
                owner.loadReportDetails(context, unclaimed, user, callback);
            } else {
                // Kept on owner because PasswordVerifyCallback reads it back to update the user
                // and the saved setting.
                owner.pageIndex = 2;
                owner.setReportPasswordRequired(context, owner.pageIndex, new PasswordVerifyCallback(   this));
            }
        }
    }
}
