/*
 * Clears the error on the confirm-password field of the password-change screen whenever that field
 * is edited.
 */
package com.fenroria.healthtool.activitys.personal;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenroria.healthtool.utils.FormHelper;

class EditPasswordConfirmWatcher implements TextWatcher {
    final EditPasswordActivity activity;

    EditPasswordConfirmWatcher(EditPasswordActivity editPasswordActivity) {
        this.activity = editPasswordActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The text passed here is the content before the edit, so clearInputError checks the
        // previous value.
        FormHelper.getInstance(this.activity.context).clearInputError(s.toString(), this.activity.tl_confirm_password);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
