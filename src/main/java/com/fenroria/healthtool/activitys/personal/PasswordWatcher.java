package com.fenroria.healthtool.activitys.personal;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;

import com.fenroria.healthtool.utils.FormHelper;

/**
 * Clears the password field's input error while the user types. Used by the login and the
 * set-password screens, which both keep the field in tl_password.
 */
class PasswordWatcher implements TextWatcher {
    final Context context;
    final TextInputLayout passwordLayout;

    PasswordWatcher(LoginActivity activity) {
        this.context = activity.context;
        this.passwordLayout = activity.tl_password;
    }

    PasswordWatcher(SettingPasswordActivity activity) {
        this.context = activity.context;
        this.passwordLayout = activity.tl_password;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        FormHelper.getInstance(context).clearInputError(s.toString(), passwordLayout);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
