package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import com.fenroria.healthtool.utils.KeyboardUtils;

class ClearInputClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ClearInputClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
        this.activity.inputEdit.setText("");
        KeyboardUtils.showKeyboard(this.activity.inputEdit, this.activity.context);
    }
}
