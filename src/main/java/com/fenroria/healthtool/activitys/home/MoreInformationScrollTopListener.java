/*
 * Jumps MoreInformationActivity's list straight back to its first item on click, with no
 * smooth-scroll animation.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

class MoreInformationScrollTopListener implements View.OnClickListener {
    final MoreInformationActivity owner;

    MoreInformationScrollTopListener(MoreInformationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.rv_refresh.scrollToPosition(0);
    }
}
