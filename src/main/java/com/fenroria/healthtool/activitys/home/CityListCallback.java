/*
 * Receives the city list for SelectedCityActivity. A non-empty list adds the header view once,
 * shows the cities and reveals the side bar, and the state views are hidden even for an empty
 * list. On failure other than code 502, state layout 14 is shown for the network error code and 13
 * for any other, with a retry listener.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.HttpRequestManager;

import java.util.ArrayList;

class CityListCallback implements HealthRepository.Callback {
    final SelectedCityActivity activity;

    CityListCallback(SelectedCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        activity.cities = (ArrayList) object;
        if (activity.cities != null && activity.cities.size() > 0) {
            // The header count check keeps a repeated success from adding the header a second
            // time.
            if (activity.cityListView.getHeaderViewsCount() == 0)
                activity.cityListView.addHeaderView(activity.headerView, null, false);
            activity.showCities(activity.cities);
            activity.sidrbar.setVisibility(View.VISIBLE);
        }
        activity.fl_layout.hideStateViews();
    }

    @Override
    public void onError(int errorCode, String message) {
        // Code 502 leaves the layout unchanged, with no state view and no retry.
        if (errorCode != 502) {
            if (errorCode == HttpRequestManager.networkErrorCode) {
                activity.fl_layout.setStateLayout(14);
            } else {
                activity.fl_layout.setStateLayout(13);
            }
            activity.fl_layout.setOnLoadDataClickListener(new CityLoadRetryListener(this));
        }
    }
}
