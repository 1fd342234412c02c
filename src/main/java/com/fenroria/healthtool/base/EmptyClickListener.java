/*
 * Does nothing on click. BasePopupWindow sets it so that a non-clickable content view becomes
 * clickable and consumes taps.
 */
package com.fenroria.healthtool.base;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final BasePopupWindow popup;

    EmptyClickListener(BasePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
    }
}
