package com.fenroria.healthtool.network;

import android.content.Context;

import com.fenroria.healthtool.a.DataCache;
import com.fenroria.healthtool.bean.home.CityBean;

import java.util.ArrayList;

class CacheFallbackCallback implements RequestCallback {
    final HealthRepository owner;

    final HealthRepository.Callback callback;

    final Context context;

    final DataCache cache;

    CacheFallbackCallback(HealthRepository owner, HealthRepository.Callback callback, Context context, DataCache cache) {

        this.owner = owner;
        this.callback = callback;
        this.context = context;
        this.cache = cache;
    }

    @Override
    public void onSuccess(Object o) {
        // parsed and cached even with no callback: MainActivity's start pre-load passes none
        ArrayList<CityBean> cities = owner.parseCityList(context, o.toString(), cache);
        if (callback != null) {
            callback.onSuccess(cities);
        }
    }

    @Override
    public void onError(int i, String msg) {
        // on failure the list is still delivered, parsed from the stored JSON
        if (callback != null) {
            callback.onSuccess(owner.parseCityList(context, owner.cityListJson, cache));
        }
        if (callback != null) {
            callback.onError(i, msg);
        }
    }
}
