/*
 * Request callback: on success it builds an image URL into PersonalInfoActivity's static
 * pendingAvatarUrl and closes the screen; on error it does nothing.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.network.RequestCallback;

class HeadPortraitUploadCallback implements RequestCallback {
    final LookUserHeadPortraitActivity activity;

    HeadPortraitUploadCallback(LookUserHeadPortraitActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The response text is appended to a fixed host prefix, so data must be non-null here.
        PersonalInfoActivity.pendingAvatarUrl = "http://image.healthcheck.example" + data.toString();
        activity.finish();
    }

    @Override
    public void onError(int code, String msg) {

    }
}
