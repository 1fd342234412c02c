/*
 * Callback that stores the fetched city list on the fragment and then resolves the city named by
 * key against it through setCityByName. Errors are ignored, leaving the previous cityList in
 * place.
 */
package com.fenroria.healthtool.fragments.home;

import com.fenroria.healthtool.network.HealthRepository;

import java.util.ArrayList;

class ListLoadCallback implements HealthRepository.Callback {

    final HomePageFragment homePageFragment;
    final String key;

    ListLoadCallback(HomePageFragment fragment, String key) {
        this.homePageFragment = fragment;
        this.key = key;
    }

    @Override
    public void onSuccess(Object data) {
        homePageFragment.cityList = (ArrayList) data;
        homePageFragment.setCityByName(key);
    }

    @Override
    public void onError(int code, String message) {

    }
}
