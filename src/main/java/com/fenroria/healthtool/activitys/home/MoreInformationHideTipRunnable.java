/*
 * Posted 2000 ms after a refresh to hide MoreInformationActivity's tip view; it reaches the
 * activity through the callback's owner field.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

class MoreInformationHideTipRunnable implements Runnable {
    final MoreInformationDataCallback owner;

    MoreInformationHideTipRunnable(MoreInformationDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.tv_content.setVisibility(View.GONE);
    }
}
