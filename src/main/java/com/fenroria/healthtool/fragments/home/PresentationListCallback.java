/*
 * Callback for the unclaimed report list. It always stores the result in unclaimedList, which
 * HomePageReceiver later clears on logout. When built with startActivity true it also opens a
 * screen through ActivityNavigator.startOrLogin, choosing the activity by whether the list has
 * items. Either outcome hides pb_load if still visible.
 */
package com.fenroria.healthtool.fragments.home;

import android.view.View;

import com.fenroria.healthtool.activitys.home.PresentationListActivity;
import com.fenroria.healthtool.activitys.home.UnReceivesPresentationActivity;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.network.HealthRepository;

import java.util.ArrayList;

class PresentationListCallback implements HealthRepository.Callback {

    final HomePageFragment homePageFragment;
    final boolean startActivity;

    PresentationListCallback(HomePageFragment fragment, boolean startActivity) {
        this.homePageFragment = fragment;
        this.startActivity = startActivity;
    }

    @Override
    public void onSuccess(Object data) {
        homePageFragment.unclaimedList = (ArrayList) data;
        if (startActivity) {
            if (homePageFragment.unclaimedList != null && homePageFragment.unclaimedList.size() > 0) {
                // For example, three unclaimed items open UnReceivesPresentationActivity with that
                // list, while a null or empty result opens PresentationListActivity with null.
                ActivityNavigator.startOrLogin(homePageFragment.getActivity(), UnReceivesPresentationActivity.class,
                        homePageFragment.unclaimedList);
            } else {
                ActivityNavigator.startOrLogin(homePageFragment.getActivity(), PresentationListActivity.class,
                        null);
            }
        }
        if (homePageFragment.pb_load.getVisibility() == View.VISIBLE) {
            homePageFragment.pb_load.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(int code, String message) {
        if (homePageFragment.pb_load.getVisibility() == View.VISIBLE) {
            homePageFragment.pb_load.setVisibility(View.GONE);
        }
    }
}
