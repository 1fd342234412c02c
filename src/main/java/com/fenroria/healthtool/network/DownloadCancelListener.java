/*
 * Cancel button of the APK download dialog: pauses the download for the task's URL, then closes
 * the dialog.
 */
package com.fenroria.healthtool.network;

import android.view.View;

class DownloadCancelListener implements View.OnClickListener {
    final HttpRequestManager manager;

    DownloadCancelListener(HttpRequestManager manager) {

        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        manager.downloader.pauseDownload(manager.downloadInfo.getUrl());
        manager.downloadDialog.dismiss();
    }
}
