/*
 * Dismiss listener for the shared loading dialog: whenever it closes, by the user or through
 * dismissLoading, OkGo cancels the requests tagged with this listener's Context.
 */
package com.fenroria.healthtool.network;

import android.content.Context;
import android.content.DialogInterface;

import com.lzy.okgo.OkGo;

class LoadingDismissListener implements DialogInterface.OnDismissListener {
    final HttpRequestManager manager;

    final Context context;

    LoadingDismissListener(HttpRequestManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        OkGo.getInstance().cancelTag(context);
    }
}
