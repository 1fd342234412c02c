/*
 * Dismisses the service popup when the full-screen content view receives a click that the list
 * does not consume, so a tap outside the list closes the popup.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class PopupBackgroundClickListener implements View.OnClickListener {
    final ServicePopup.ServicePopupWindow popupWindow;
    final ServicePopup owner;

    PopupBackgroundClickListener(ServicePopup.ServicePopupWindow popupWindow, ServicePopup owner) {
        this.popupWindow = popupWindow;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
