package com.fenroria.healthtool.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state: whether a connection is up, and the "noNetState" broadcasts that tell the home
 * page ("102") and the news list ("106") about it.
 */
public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The "state" extra is "true" when there is no network (the receivers then show their offline
     * banner) and "false" when there is one (they hide it and reload).
     */
    public static void broadcastNetworkState(Context context) {
        String state = isNetworkAvailable(context) ? "false" : "true";
        String[] actions = {"102", "106"};
        for (String action : actions) {
            Intent intent = new Intent(action);
            intent.putExtra("type", "noNetState");
            intent.putExtra("state", state);
            context.sendBroadcast(intent);
        }
    }
}
