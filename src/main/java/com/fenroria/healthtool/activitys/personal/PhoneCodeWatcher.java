/*
 * On ForgetPasswordActivity, each edit of the verification code field sends its full current text
 * and tl_phone_code to the context's FormHelper; the other two callbacks are empty.
 */
package com.fenroria.healthtool.activitys.personal;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenroria.healthtool.utils.FormHelper;

/**
 * Clears the verification code field's input error while the user types.
 */
class PhoneCodeWatcher implements TextWatcher {
    final ForgetPasswordActivity activity;

    PhoneCodeWatcher(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for each change, deletions included, with the entire text rather than only the
        // edited span.
        FormHelper.getInstance(this.activity.context).clearInputError(s.toString(), this.activity.tl_phone_code);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
