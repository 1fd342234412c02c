/*
 * Watches the phone number field of ForgetPasswordActivity and, on each text change, updates the
 * get-code button's background and enabled state, then clears any input error on tl_phone_number.
 * Each of these checks goes through the FormHelper instance for the activity's context.
 */
package com.fenroria.healthtool.activitys.personal;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.utils.FormHelper;

class ForgetPasswordWatcher implements TextWatcher {
    final ForgetPasswordActivity activity;

    ForgetPasswordWatcher(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A valid number enables the button with the orange background. Otherwise the button is
        // greyed and disabled only while countdownSeconds equals 60; for any other countdown value
        // the button is left as it was.
        boolean isPhoneNumber = FormHelper.getInstance(this.activity.context).isPhoneNumber(s.toString());
        if (isPhoneNumber) {
            this.activity.tv_get_code.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.btn_ellipse_orange));
            this.activity.tv_get_code.setEnabled(true);
        } else if (FormHelper.getInstance(this.activity.context).countdownSeconds == 60) {
            this.activity.tv_get_code.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.btn_get_code));
            this.activity.tv_get_code.setEnabled(false);
        }
        FormHelper.getInstance(this.activity.context).clearInputError(s.toString(), this.activity.tl_phone_number);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
