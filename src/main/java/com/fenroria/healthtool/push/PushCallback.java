/*
 * Registration callback used by PushRegistrar. onSuccess stores data.toString() under the
 * preference key identifier and overwrites any earlier value. onFail does nothing, so a failed
 * registration keeps the previous identifier.
 */
package com.fenroria.healthtool.push;

import android.content.Context;

import com.tencent.android.tpush.XGIOperateCallback;
import com.fenroria.healthtool.a.PreferenceUtils;

/**
 * 将推送服务返回的唯一标识保存到本地
 */
final class PushCallback implements XGIOperateCallback {
    final Context context;

    PushCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(Object data, int i) {
        String identifier = data.toString();
        PreferenceUtils.putPref(context, "identifier", identifier);
    }

    @Override
    public void onFail(Object data, int errCode, String msg) {

    }
}
