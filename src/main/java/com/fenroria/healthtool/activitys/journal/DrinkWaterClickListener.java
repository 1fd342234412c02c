/*
 * Click handler that clears the activity's dismissing flag before calling its dismiss method, so
 * dismiss always sees the flag as false.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

class DrinkWaterClickListener implements View.OnClickListener {
    final DrinkWaterActivity activity;

    DrinkWaterClickListener(final DrinkWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissing = false;
        activity.dismiss();
    }
}
