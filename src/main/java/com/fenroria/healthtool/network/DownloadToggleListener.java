/*
 * Start/pause toggle for the download dialog's main button. With no network it only shows a toast.
 * Otherwise it asks the manager whether the task's URL is downloading, flips that state, and sets
 * the bar colour and button label to match the new state.
 */
package com.fenroria.healthtool.network;

import android.content.Context;
import android.view.View;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.utils.NetworkUtil;
import com.fenroria.healthtool.utils.ToastUtil;

class DownloadToggleListener implements View.OnClickListener {
    final HttpRequestManager manager;

    final Context context;

    DownloadToggleListener(HttpRequestManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showToast(context, "网络异常,请检查网络是否连接");
        } else {
            // While downloading, a tap pauses, turns the bar blue and relabels the button to
            // start. When idle, a tap starts the download, turns the bar orange and relabels it to
            // pause, so each tap reverses the last one.
            if (manager.downloader.isDownloading(manager.downloadInfo.getUrl())) {
                manager.downloadDialog.progressBar.setReachedBarColor(context.getResources().getColor(R.color.male_blue));
                manager.downloadDialog.progressBar.setProgressTextColor(context.getResources().getColor(R.color.male_blue));
                manager.downloader.pauseDownload(manager.downloadInfo.getUrl());
                manager.downloadDialog.finishButton.setText("开始下载");
            } else {
                manager.downloadDialog.progressBar.setReachedBarColor(context.getResources().getColor(R.color.text_orange));
                manager.downloadDialog.progressBar.setProgressTextColor(context.getResources().getColor(R.color.text_orange));
                manager.downloader.startDownload(manager.downloadInfo.getUrl());
                manager.downloadDialog.finishButton.setText("暂停下载");
            }
        }
    }
}
