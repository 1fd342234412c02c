/*
 * Hands the context to XGPushManager.registerPush together with a PushCallback, whose success
 * handler stores the returned identifier.
 */
package com.fenroria.healthtool.push;

import android.content.Context;

import com.tencent.android.tpush.XGPushManager;

public class PushRegistrar {
    /**
     * 集中处理推送服务注册
     */
    public static void register(Context context) {
        XGPushManager.registerPush(context, new PushCallback(context));
    }
}
