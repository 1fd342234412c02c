/*
 * Handles the province list load. On success, items not yet stored go into the activity's cache
 * and the state views are hidden. On failure an error state is shown together with a retry
 * listener.
 */
package com.fenroria.healthtool.activitys.personal;

import java.util.ArrayList;

import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.HttpRequestManager;

class ProvinceListCallback implements HealthRepository.Callback {
    final ProvinceListActivity activity;

    ProvinceListCallback(ProvinceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ArrayList items = (ArrayList) data;
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (!this.activity.cache.contains(items.get(i), this.activity.cache)) {
                    this.activity.cache.save(items.get(i), this.activity.cache);
                }
            }
        }
        // The state views are hidden even when the list is null or empty.
        this.activity.rl_layouts.hideStateViews();
    }

    @Override
    public void onError(int code, String rawData) {
        // The network error code selects state 14; every other failure selects 13.
        if (code == HttpRequestManager.networkErrorCode) {
            this.activity.rl_layouts.setStateLayout(14);
        } else {
            this.activity.rl_layouts.setStateLayout(13);
        }
        // Each failure installs a new retry listener that holds this callback.
        this.activity.rl_layouts.setOnLoadDataClickListener(new ProvinceListRetryListener(this));
    }
}
