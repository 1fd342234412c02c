/*
 * Retry action for a failed city load: it sets the activity's layout to state 11 and requests the
 * city list again, reaching the activity through the callback it was built with.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.views.LoadDataLayout;

class CityLoadRetryListener implements LoadDataLayout.OnLoadDataClickListener {
    final CityListCallback activity;

    CityLoadRetryListener(CityListCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.activity.fl_layout.setStateLayout(11);
        activity.activity.requestCityList();
    }
}
