/*
 * A toast needs a thread with a Looper, so run prepares one, shows the error toast with the
 * handler's context, and then loops until the process is killed.
 */
package com.fenroria.healthtool.utils;

import android.os.Looper;

class CrashNotifyThread extends Thread {

    final CrashHandler crashHandler;

    CrashNotifyThread(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public void run() {
        Looper.prepare();
        ToastUtil.showErrorToast(crashHandler.context, "很抱歉,程序出现异常,即将退出。");
        Looper.loop();
    }
}
