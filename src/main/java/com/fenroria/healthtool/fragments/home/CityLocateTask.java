/*
 * Runnable that settles which city the home page shows, working on HomePageFragment's shared
 * fields. A city picked by the user (selectedCity) wins first, and its list is loaded through
 * loadCityList while autoRefresh is set. A city found by locationHelper is then used only if no
 * name was set, after which location is stopped and the location dialog is shown. With no located
 * city, it either posts message 2000 to timerHandler or, once no city name exists at all, stops
 * location and shows a failure text.
 */
package com.fenroria.healthtool.fragments.home;

import android.text.TextUtils;

import com.fenroria.healthtool.utils.NetworkUtil;

class CityLocateTask implements Runnable {

    final HomePageFragment homePageFragment;

    CityLocateTask(HomePageFragment fragment) {
        this.homePageFragment = fragment;
    }

    @Override
    public void run() {
        if (homePageFragment.selectedCity != null) {
            if (homePageFragment.selectedCity.getName() != null) {
                homePageFragment.cityName = homePageFragment.selectedCity.getName();
                // Also rejects the literal text "null", so a name that arrived as that string is
                // not shown as a city.
                if (homePageFragment.cityName != null && !homePageFragment.cityName.equals("null")
                        && !"".equals(homePageFragment.cityName)) {
                    homePageFragment.tv_city.setText(homePageFragment.cityName);
                    // autoRefresh makes the selected city's list load only once; clearing it stops
                    // later runs from reloading it.
                    if (homePageFragment.autoRefresh) {
                        homePageFragment.loadCityList(homePageFragment.cityName, homePageFragment.selectedCity.getCode());
                        homePageFragment.autoRefresh = false;
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(homePageFragment.locationHelper.locatedCity)) {
            HomePageFragment.cityCacheKey = homePageFragment.locationHelper.locatedCity;
            // The located city is used only when no selected city filled cityName, so the user's
            // choice wins over the location result.
            if (TextUtils.isEmpty(homePageFragment.cityName)) {
                homePageFragment.cityName = homePageFragment.locationHelper.locatedCity;
                homePageFragment.tv_city.setText(homePageFragment.locationHelper.locatedCity);
                homePageFragment.loadCityList(homePageFragment.cityName, null);
            }
            homePageFragment.locationHelper.locationOption.setOpenGps(false);
            homePageFragment.locationHelper.locationClient.stop();
            homePageFragment.showLocationDialog();
        } else {
            if (NetworkUtil.isNetworkAvailable(homePageFragment.getActivity())) {
                // With the network up and countdown above zero, this posts 2000 to timerHandler
                // and returns, skipping the failure text; HomePageReceiver removes that message
                // once a city is picked.
                if (homePageFragment.countdown > 0) {
                    homePageFragment.timerHandler.sendEmptyMessage(2000);
                    return;
                }
            }
            // Reached when location gave nothing and either the network is down or countdown is
            // not above zero; location is stopped and the failure text shown only if no city name
            // exists at all.
            if (TextUtils.isEmpty(homePageFragment.cityName)) {
                homePageFragment.locationHelper.locationOption.setOpenGps(false);
                homePageFragment.locationHelper.locationClient.stop();
                homePageFragment.tv_city.setText("定位失败");
            }
        }
    }
}
