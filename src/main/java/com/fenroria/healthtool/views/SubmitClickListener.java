/*
 * Submits DefecatePopup's picks. It disables the submit button and starts the hide animation, then
 * replaces any null or empty selection with the first entry of its option list. Finally it shows a
 * toast of the three selections joined with no separator, so a picker that was never changed
 * reports index 0.
 */
package com.fenroria.healthtool.views;

import android.text.TextUtils;
import android.view.View;

import com.fenroria.healthtool.utils.ToastUtil;

class SubmitClickListener implements View.OnClickListener {
    final DefecatePopup popup;

    SubmitClickListener(DefecatePopup defecatePopup) {
        this.popup = defecatePopup;
    }

    @Override
    public void onClick(View view) {
        this.popup.submitButton.setEnabled(false);
        this.popup.hideWithAnimation();
        if (TextUtils.isEmpty(this.popup.selected1)) {
            this.popup.selected1 = this.popup.options1.get(0);
        }
        if (TextUtils.isEmpty(this.popup.selected2)) {
            this.popup.selected2 = this.popup.options2.get(0);
        }
        if (TextUtils.isEmpty(this.popup.selected3)) {
            this.popup.selected3 = this.popup.options3.get(0);
        }
        ToastUtil.showToast(this.popup.context, this.popup.selected1 + this.popup.selected2 + this.popup.selected3);
    }
}
