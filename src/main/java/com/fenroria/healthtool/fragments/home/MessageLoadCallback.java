/*
 * Callback for the message request: on success it stores the result as myMessages and redraws the
 * badge through updateMessageBadge. Both outcomes hide pb_load if it is still visible, so the
 * progress bar goes away whichever home page request finishes.
 */
package com.fenroria.healthtool.fragments.home;

import android.view.View;

import com.fenroria.healthtool.bean.home.MyMessageListBean;
import com.fenroria.healthtool.network.HealthRepository;

class MessageLoadCallback implements HealthRepository.Callback {

    final HomePageFragment homePageFragment;

    MessageLoadCallback(HomePageFragment fragment) {
        this.homePageFragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        homePageFragment.myMessages = (MyMessageListBean) data;
        homePageFragment.updateMessageBadge();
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
