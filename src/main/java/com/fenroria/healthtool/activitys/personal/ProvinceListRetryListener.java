/*
 * Retries the province load. It sets the layout to state 11, then calls loadProvinces again, whose
 * result comes back through ProvinceListCallback.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.views.LoadDataLayout;

class ProvinceListRetryListener implements LoadDataLayout.OnLoadDataClickListener {
    final ProvinceListCallback callback;

    ProvinceListRetryListener(ProvinceListCallback provinceListCallback) {
        this.callback = provinceListCallback;
    }

    @Override
    public void onRetry() {
        this.callback.activity.rl_layouts.setStateLayout(11);
        this.callback.activity.loadProvinces();
    }
}
