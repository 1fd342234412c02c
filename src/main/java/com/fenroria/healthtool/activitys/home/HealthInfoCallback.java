/*
 * HTML content goes into the web view; title, source and date go into text views; and the picture
 * is loaded with Glide. On failure the web view is hidden, fl_layout switches to an error state,
 * and a HealthInfoRetryListener is installed that reloads the article.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.bumptech.glide.Glide;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.home.HealthInformatInfoBean;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

/**
 * Fills the article screen from the fetched info. hideStateViews runs after every success callback,
 * including null and error responses.
 */
final class HealthInfoCallback implements RequestCallback {

    final HealthInformationNativeActivity activity;

    HealthInfoCallback(HealthInformationNativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        if (object != null) {
            HealthInformatInfoBean healthInfoinfo = (HealthInformatInfoBean) object;
            if (healthInfoinfo.getError() == null) {
                if (healthInfoinfo.getContent() != null) {
                    // The web view is only shown again here if an earlier response or error hid
                    // it.
                    if (activity.wb_url.getVisibility() == View.GONE) {
                        activity.wb_url.setVisibility(View.VISIBLE);
                    }
                    // JavaScript is enabled before loading so that scripts inside the returned
                    // HTML can run.
                    activity.wb_url.getSettings().setJavaScriptEnabled(true);
                    // The content is an HTML string, not a URL, so it is loaded as data with UTF-8
                    // encoding.
                    activity.wb_url.loadDataWithBaseURL(null, healthInfoinfo.getContent(), "text/html", "utf-8", null);
                } else {
                    activity.wb_url.setVisibility(View.GONE);
                }

                // Each text field is only set when its value is present, so a missing value leaves
                // the previous text in place.
                if (healthInfoinfo.getTitle() != null) {
                    activity.tv_titles.setText(healthInfoinfo.getTitle());
                }

                if (healthInfoinfo.getSource() != null) {
                    activity.tv_content.setText(healthInfoinfo.getSource());
                }

                if (healthInfoinfo.getReleaseDate() != null) {
                    activity.tv_time.setText(healthInfoinfo.getReleaseDate());
                }
                // The picture path is appended to a fixed image host. Placeholder and error both
                // use picture_default, so a slow load and a failed load show the same image.
                Glide.with(activity)
                        .load("http://image.healthapp.example" + healthInfoinfo.getPictureUrl())
                        .placeholder(R.drawable.picture_default)
                        .error(R.drawable.picture_default)
                        .into(activity.iv_photo);
            } else {
                ToastUtil.showToast(activity, healthInfoinfo.getError());
            }
        }
        activity.fl_layout.hideStateViews();
    }

    @Override
    public void onError(int code, String message) {
        activity.wb_url.setVisibility(View.GONE);
        if (HttpRequestManager.networkErrorCode == code) {
            // A code equal to networkErrorCode selects state 14, and any other code selects state
            // 13.
            activity.fl_layout.setStateLayout(14);
        } else {
            activity.fl_layout.setStateLayout(13);
        }
        // A fresh retry listener is created on every error. It holds this callback so it can reach
        // the activity.
        activity.fl_layout.setOnLoadDataClickListener(new HealthInfoRetryListener(this));
    }
}
