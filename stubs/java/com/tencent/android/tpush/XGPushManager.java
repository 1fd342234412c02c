/* Stand-in for XG push's XGPushManager (not served), written from push.PushRegistrar: a plain stand-in
 * for the push service. registerPush answers onSuccess with a device token made on this machine (a
 * random UUID, kept in the SharedPreferences "xg_push_stub" so it stays the same for the install). */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {
    private static final String PREFS = "xg_push_stub";
    private static final String KEY_TOKEN = "token";

    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        callback.onSuccess(token, 0);
    }
}
