/*
 * Submits the blood sugar picks: it disables submit, starts the hide animation, uses the first
 * option for any picker never moved, and toasts the three labels joined with no separator.
 */
package com.fenroria.healthtool.views;

import android.text.TextUtils;
import android.view.View;

import com.fenroria.healthtool.utils.ToastUtil;

class BloodSugarSubmitListener implements View.OnClickListener {
    final BloodSugarPopup popup;

    BloodSugarSubmitListener(BloodSugarPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.submitView.setEnabled(false);
        popup.hideWithAnimation();
        // A picker that was never scrolled fired no change callback, so its selection is still
        // null; e.g. with only picker 2 set to "7", the toast shows the first label, then "7",
        // then "0".
        if (TextUtils.isEmpty(popup.selected1)) {
            popup.selected1 = popup.options1Values.get(0);
        }
        if (TextUtils.isEmpty(popup.selected2)) {
            popup.selected2 = popup.options2Values.get(0);
        }
        if (TextUtils.isEmpty(popup.selected3)) {
            popup.selected3 = popup.options3Values.get(0);
        }
        ToastUtil.showToast(popup.context, popup.selected1 + popup.selected2 + popup.selected3);
    }
}
