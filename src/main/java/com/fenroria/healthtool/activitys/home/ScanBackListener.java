package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.view.View;

/**
 * The title bar's "相册" button: picks an image whose code onActivityResult (request 1000) decodes.
 */
class ScanBackListener implements View.OnClickListener {
    final ScanCodeActivity activity;

    ScanBackListener(ScanCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1000);
    }
}
