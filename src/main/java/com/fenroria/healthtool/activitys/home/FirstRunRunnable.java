/*
 * Stores false under the "isfirst" preference, then builds a HealthGuidePopup anchored on the
 * activity's titleText.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.a.PreferenceUtils;
import com.fenroria.healthtool.views.HealthGuidePopup;

class FirstRunRunnable implements Runnable {
    final UnReceivesPresentationActivity activity;

    FirstRunRunnable(UnReceivesPresentationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PreferenceUtils.putPref(activity.context, "isfirst", false);
        // No reference to the popup is kept.
        new HealthGuidePopup(activity.context, activity.titleText);
    }
}
