/* Stand-in for JsBridge's com.github.lzyzsd.jsbridge.DefaultHandler (not served), written from
 * BaseWebViewActivity's call setDefaultHandler(new DefaultHandler()): answers a call to a handler name
 * nobody registered with an empty text, so the page's callback still runs. */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack("");
    }
}
