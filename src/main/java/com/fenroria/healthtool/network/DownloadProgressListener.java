/*
 * Mirrors download progress pairs onto the download dialog's progress bar. When progress reaches
 * the total, it disables and relabels the finish button, recolours the bar, closes the dialog and
 * asks the system to install the downloaded APK.
 */
package com.fenroria.healthtool.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.listener.IntPairListener;
import com.fenroria.healthtool.utils.download.DownloadThread;

import java.io.File;

class DownloadProgressListener implements IntPairListener {
    final HttpRequestManager manager;

    final Context context;

    DownloadProgressListener(HttpRequestManager manager, Context context) {

        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onIntPair(int totalLength, int progress) {
        manager.downloadDialog.progressBar.setMax(totalLength);
        manager.downloadDialog.progressBar.setProgress(progress);
        // Exact equality marks completion, so a report of 0 of 0 also counts as finished.
        if (progress == totalLength) {
            manager.downloadDialog.finishButton.setEnabled(false);
            manager.downloadDialog.finishButton.setText("已完成");
            manager.downloadDialog.progressBar.setReachedBarColor(context.getResources().getColor(R.color.male_blue));
            manager.downloadDialog.progressBar.setProgressTextColor(context.getResources().getColor(R.color.male_blue));
            // The file is read from DownloadThread's static field, not passed in with the progress
            // values.
            File targetFile = DownloadThread.targetFile;
            manager.downloadDialog.dismiss();
            Intent i = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                i.setDataAndType(FileProvider.getUriForFile(context, "com.fenroria.healthtool.fileprovider", targetFile), "application/vnd.android.package-archive");
            } else {
                i.setDataAndType(Uri.fromFile(targetFile), "application/vnd.android.package-archive");
                // Only the pre-N path sets NEW_TASK; setFlags replaces any flags set earlier.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(i);
        }
    }
}
