/*
 * Click handler that dismisses the update dialog, finishes the host activity and then ends the
 * whole process with System.exit(0), so nothing after it runs.
 */
package com.fenroria.healthtool.fragments.home;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final HomePageFragment homePageFragment;

    ExitClickListener(HomePageFragment fragment) {
        this.homePageFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        homePageFragment.updateDialog.dismiss();
        homePageFragment.getActivity().finish();
        System.exit(0);
    }
}
