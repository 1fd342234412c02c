/* Stand-in for JsBridge's com.github.lzyzsd.jsbridge.CallBackFunction (not served), written from the app's handlers. */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    /** Sends data to the page's callback for this call. */
    void onCallBack(String data);
}
