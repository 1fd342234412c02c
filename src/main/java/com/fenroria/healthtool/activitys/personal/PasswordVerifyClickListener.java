/*
 * Checks the password typed into the privacy dialog against the locally stored user password. On a
 * match it closes the dialog and applies the pending privacy state.
 */
package com.fenroria.healthtool.activitys.personal;

import android.text.TextUtils;
import android.view.View;

import com.fenroria.healthtool.utils.ToastUtil;

/**
 * 密码验证弹框按钮点击事件
 */
class PasswordVerifyClickListener implements View.OnClickListener {
    final SettingActivity activity;

    PasswordVerifyClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        // The input is trimmed, so input made only of spaces counts as empty.
        String inputPassword = this.activity.passwordDialog.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(inputPassword)) {
            ToastUtil.showToast(this.activity.context, "请输入您的登录密码");
        } else if (!inputPassword.equals(this.activity.user.getPassword())) {
            ToastUtil.showToast(this.activity.context, "您输入的密码有误");
        } else {
            this.activity.passwordDialog.dismissDialog();
            // Cleared so the dialog starts blank the next time it opens.
            this.activity.passwordDialog.contentEdit.setText("");
            this.activity.updatePrivacyState(this.activity.privacyState);
        }
    }
}
