/*
 * Receives progress messages from a DownloadThread and passes their total length (arg1) and
 * progress (arg2) to that thread's listener. Other what codes, or a null listener, are ignored.
 */
package com.fenroria.healthtool.utils.download;

import android.os.Handler;
import android.os.Message;

class DownloadHandler extends Handler {
    final DownloadThread owner;

    /**
     * The no-argument Handler constructor binds to the creating thread's Looper, so handleMessage
     * runs on the thread that built the DownloadThread.
     */
    DownloadHandler(DownloadThread owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DownloadThread.UPDATE:
                if (owner.listener != null) {
                    owner.listener.onIntPair(msg.arg1, msg.arg2);
                }
                break;
        }
    }
}
