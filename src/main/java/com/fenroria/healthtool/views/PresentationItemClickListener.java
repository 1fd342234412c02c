/*
 * On a tap on a list row, hides the PresentationSelectPopup first, then reports the row view and
 * its position to operateListener, if one is set, with null as the third argument.
 */
package com.fenroria.healthtool.views;

import android.view.View;
import android.widget.AdapterView;

class PresentationItemClickListener implements AdapterView.OnItemClickListener {
    final PresentationSelectPopup popup;

    PresentationItemClickListener(PresentationSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popup.hideWithAnimation();
        if (popup.operateListener != null)
            popup.operateListener.onOperate(view, position, null);
    }
}
