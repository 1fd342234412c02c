/*
 * On a list tap, dismisses the service popup, records the tapped position as the adapter's
 * selected index, and passes the view and position to the owner's listener if one is set.
 */
package com.fenroria.healthtool.views;

import android.view.View;
import android.widget.AdapterView;

class ServiceItemClickListener implements AdapterView.OnItemClickListener {
    final ServicePopup.ServicePopupWindow popupWindow;
    final ServicePopup owner;

    ServiceItemClickListener(ServicePopup.ServicePopupWindow popupWindow, ServicePopup owner) {
        this.popupWindow = popupWindow;
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.dismiss();
        owner.adapter.setSelectedIndex(position);
        if (owner.itemOperateListener != null) {
            // The operation type passed from this path is always null.
            owner.itemOperateListener.onOperate(view, position, null);
        }
    }
}
