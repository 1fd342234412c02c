/* Stand-in for XG push's XGIOperateCallback (com.tencent.android.tpush, not served), as the app's
 * push.PushCallback implements it: the answer to XGPushManager.registerPush. */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
