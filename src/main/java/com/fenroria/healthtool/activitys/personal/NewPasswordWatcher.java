/*
 * On EditPasswordActivity, each edit of the new-password field sends the field's full current text
 * and tl_password to the context's FormHelper; the before and after callbacks are empty.
 */
package com.fenroria.healthtool.activitys.personal;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenroria.healthtool.utils.FormHelper;

/**
 * Clears the new-password field's input error while the user types.
 */
class NewPasswordWatcher implements TextWatcher {
    final EditPasswordActivity activity;

    NewPasswordWatcher(EditPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every change, deletions included, with the whole text rather than the changed
        // span.
        FormHelper.getInstance(this.activity.context).clearInputError(s.toString(), this.activity.tl_password);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
