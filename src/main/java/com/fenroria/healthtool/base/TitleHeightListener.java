/*
 * Stores the title bar's measured height in the activity's titleHeight after a layout pass. It
 * then removes itself, so the height is recorded once per registration.
 */
package com.fenroria.healthtool.base;

import android.view.ViewTreeObserver;

class TitleHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BaseActivity activity;

    TitleHeightListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.titleHeight = activity.titleLayout.getMeasuredHeight();
        activity.titleLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
