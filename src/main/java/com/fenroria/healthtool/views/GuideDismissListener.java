/*
 * Dismisses the HealthGuidePopup's own window, through the outer popup field, whenever the guide
 * photo it is attached to is clicked.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class GuideDismissListener implements View.OnClickListener {
    final HealthGuidePopup.GuidePopupWindow popupWindow;
    final HealthGuidePopup guidePopup;

    GuideDismissListener(HealthGuidePopup.GuidePopupWindow guidePopupWindow, HealthGuidePopup healthGuidePopup) {
        this.popupWindow = guidePopupWindow;
        this.guidePopup = healthGuidePopup;
    }

    @Override
    public void onClick(View view) {
        this.guidePopup.popup.dismiss();
    }
}
