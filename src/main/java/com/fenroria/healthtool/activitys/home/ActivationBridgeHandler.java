/*
 * Handles a JavaScript bridge call by opening ActivationServiceCardActivity from the hosting
 * HealthManagementActivity. The data sent from the page is ignored and the callback is never
 * invoked.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

final class ActivationBridgeHandler implements BridgeHandler {

    final HealthManagementActivity activity;

    ActivationBridgeHandler(HealthManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {
        Intent intent = new Intent(activity.context, ActivationServiceCardActivity.class);
        activity.startActivity(intent);
    }
}
