/*
 * Click handler that closes the city dialog and switches the home page back to the located city,
 * showing its name and loading its city list with a null code.
 */
package com.fenroria.healthtool.fragments.home;

import android.view.View;

class CityResetClickListener implements View.OnClickListener {

    final HomePageFragment homePageFragment;

    CityResetClickListener(HomePageFragment fragment) {
        this.homePageFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        homePageFragment.cityDialog.dialog.cancel();
        homePageFragment.tv_city.setText(homePageFragment.locationHelper.locatedCity);
        homePageFragment.loadCityList(homePageFragment.locationHelper.locatedCity, null);
    }
}
