/*
 * Shows or hides MoreInformationActivity's back-to-top button as the list scrolls, by comparing
 * owner.getScrollOffset with the screen height minus the title height.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class MoreInformationScrollListener extends RecyclerView.OnScrollListener {
    final MoreInformationActivity owner;

    MoreInformationScrollListener(MoreInformationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int scrollYDistance = owner.getScrollOffset();
        // show the back-to-top button once the list has scrolled far enough
        if ((owner.screenHeight - owner.titleHeight) <= scrollYDistance) {
            // The isShown check skips setting the same visibility again on every scroll event
            // while the button is already visible.
            if (!owner.iv_top.isShown()) {
                owner.iv_top.setVisibility(View.VISIBLE);
            }
        } else {
            owner.iv_top.setVisibility(View.GONE);
        }
    }
}
