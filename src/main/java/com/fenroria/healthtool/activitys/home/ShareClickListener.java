/*
 * Shows the share popup for HealthInformationWebActivity, building it on the first click from the
 * activity's title, URL, content and picture path.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.fenroria.healthtool.views.SharePopup;

class ShareClickListener implements View.OnClickListener {

    final HealthInformationWebActivity activity;

    ShareClickListener(HealthInformationWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // the share popup is created lazily on first click
        if (activity.sharePopup == null) {
            // The share content is captured only at creation, so later changes to the activity's
            // title or url do not reach the popup.
            activity.sharePopup = new SharePopup(activity.context, v);
            // The picture path is appended to a fixed image host.
            activity.sharePopup.setShareContent(activity.title, activity.url, activity.content, "http://image.healthapp.example" + activity.picUrl);
        }
        activity.sharePopup.show();
    }
}
