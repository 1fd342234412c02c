/* Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebView (not served), written from the app's
 * calls (registerHandler, setDefaultHandler): a WebView with a registry of named handlers the page can
 * call. The page calls window.JsBridgeNative.callHandler(name, data, callbackId), or, once
 * BridgeWebViewClient has injected PAGE_SCRIPT, WebViewJavascriptBridge.callHandler(name, data, callback).
 * The handler runs on the main thread; its answer goes back to the page through
 * WebViewJavascriptBridge._handleResponse(callbackId, answer). */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    /** The name under which the page finds the entry point. */
    public static final String JS_INTERFACE = "JsBridgeNative";

    /** Gives the page the JsBridge calling convention and dispatches "WebViewJavascriptBridgeReady". */
    static final String PAGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;var n=0,cbs={};"
            + "window.WebViewJavascriptBridge={callHandler:function(name,data,cb){var id='cb_'+(++n);if(cb)cbs[id]=cb;"
            + JS_INTERFACE + ".callHandler(name,data==null?'':(typeof data==='string'?data:JSON.stringify(data)),id);},"
            + "_handleResponse:function(id,answer){var cb=cbs[id];delete cbs[id];if(cb)cb(answer);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();
    private BridgeHandler defaultHandler;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new PageEntry(this), JS_INTERFACE);
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /** Runs the calls whose name has no registered handler. */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /** The entry point the page's JavaScript calls (from a WebView thread). */
    public static class PageEntry {
        private final BridgeWebView webView;

        PageEntry(BridgeWebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void callHandler(String name, String data, String callbackId) {
            new Handler(Looper.getMainLooper()).post(new PageCall(webView, name, data, callbackId));
        }
    }

    /** One call from the page: runs the handler and sends its answer back. */
    static class PageCall implements Runnable, CallBackFunction {
        private final BridgeWebView webView;
        private final String name;
        private final String data;
        private final String callbackId;

        PageCall(BridgeWebView webView, String name, String data, String callbackId) {
            this.webView = webView;
            this.name = name;
            this.data = data;
            this.callbackId = callbackId;
        }

        @Override
        public void run() {
            BridgeHandler handler = webView.handlers.get(name);
            if (handler == null) {
                handler = webView.defaultHandler;
            }
            if (handler != null) {
                handler.handler(data, this);
            }
        }

        @Override
        public void onCallBack(String answer) {
            webView.evaluateJavascript("WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId)
                    + "," + JSONObject.quote(answer) + ")", null);
        }
    }
}
