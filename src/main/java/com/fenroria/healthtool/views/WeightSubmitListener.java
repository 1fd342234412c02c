/*
 * Submits the weight picks: it disables submit, starts hiding, fills any never-moved picker with
 * its first option, then toasts both labels joined with no separator.
 */
package com.fenroria.healthtool.views;

import android.text.TextUtils;
import android.view.View;

import com.fenroria.healthtool.utils.ToastUtil;

class WeightSubmitListener implements View.OnClickListener {
    final WeightPopup popup;

    WeightSubmitListener(WeightPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.submitView.setEnabled(false);
        popup.hideWithAnimation();
        // A picker that was never moved fired no callback, so if both are untouched the toast
        // shows "1" + "0" = "10".
        if (TextUtils.isEmpty(popup.selected1)) {
            popup.selected1 = popup.options1Values.get(0);
        }
        if (TextUtils.isEmpty(popup.selected2)) {
            popup.selected2 = popup.options2Values.get(0);
        }
        ToastUtil.showToast(popup.context, popup.selected1 + popup.selected2);
    }
}
