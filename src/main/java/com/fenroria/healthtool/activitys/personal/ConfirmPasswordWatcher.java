/*
 * Clears the error on the confirm-password field of the password-setting screen while the user
 * types.
 */
package com.fenroria.healthtool.activitys.personal;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenroria.healthtool.utils.FormHelper;

//确认密码输入框改变事件
class ConfirmPasswordWatcher implements TextWatcher {
    final SettingPasswordActivity activity;

    ConfirmPasswordWatcher(SettingPasswordActivity settingPasswordActivity) {
        this.activity = settingPasswordActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // beforeTextChanged receives the text as it was before this edit, so clearInputError sees
        // the previous contents, not the new ones.
        FormHelper.getInstance(this.activity.context).clearInputError(s.toString(), this.activity.tl_confirm_password);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
