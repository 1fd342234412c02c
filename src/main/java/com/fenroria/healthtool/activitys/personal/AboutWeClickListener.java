package com.fenroria.healthtool.activitys.personal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the service hotline.
 */
class AboutWeClickListener implements View.OnClickListener {
    final AboutWeActivity activity;

    AboutWeClickListener(AboutWeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-0000-000")));
        } catch (ActivityNotFoundException e) {
            // No dialer app is installed; the tap is ignored.
        }
    }
}
