/*
 * Opens owner.headInfo through openInformation on click, so whichever item that field holds at the
 * moment of the click is the one opened.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

class MoreInformationTopClickListener implements View.OnClickListener {
    final MoreInformationActivity owner;

    MoreInformationTopClickListener(MoreInformationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.openInformation(owner.headInfo);
    }
}
