/*
 * Click handler on the update dialog that dismisses it and starts downloading the APK through
 * HttpRequestManager, passing content, the value given by whoever built this listener, to
 * downloadApk.
 */
package com.fenroria.healthtool.fragments.home;

import android.view.View;

import com.fenroria.healthtool.network.HttpRequestManager;

class LoginClickListener implements View.OnClickListener {

    final HomePageFragment homePageFragment;
    final String content;

    LoginClickListener(HomePageFragment fragment, String content) {
        this.homePageFragment = fragment;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        homePageFragment.updateDialog.dismiss();
        HttpRequestManager.getInstance().downloadApk(homePageFragment.getActivity(), content);
    }
}
