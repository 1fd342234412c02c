/* Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeHandler (not served),
 * written from the app's handlers: called on the main thread with the page's data. */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    /** function sends an answer back to the page's callback. */
    void handler(String data, CallBackFunction function);
}
