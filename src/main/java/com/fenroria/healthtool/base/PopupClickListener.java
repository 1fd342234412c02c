/*
 * Starts the animated hide of a popup when its full-screen root view is clicked. Taps on a
 * clickable content view are consumed there and do not reach this listener.
 */
package com.fenroria.healthtool.base;

import android.view.View;

class PopupClickListener implements View.OnClickListener {
    final BasePopupWindow.InnerPopupWindow popupWindow;
    final BasePopupWindow popup;

    PopupClickListener(BasePopupWindow.InnerPopupWindow popupWindow, BasePopupWindow popup) {
        this.popupWindow = popupWindow;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // popup is the window's enclosing instance
        popup.hideWithAnimation();
    }
}
