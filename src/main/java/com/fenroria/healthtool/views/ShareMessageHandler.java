/*
 * Runs on the Looper it was created with, and only for a message whose what is 1, shows a toast
 * saying the target app is not installed.
 */
package com.fenroria.healthtool.views;

import android.os.Handler;
import android.os.Message;

import com.fenroria.healthtool.utils.ToastUtil;

class ShareMessageHandler extends Handler {
    final SharePopup sharePopup;

    ShareMessageHandler(SharePopup sharePopup) {
        this.sharePopup = sharePopup;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            ToastUtil.showToast(sharePopup.context, "您还未安装此应用，暂不支持此功能");
        }
    }
}
