/* Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebViewClient (not served), written from
 * BaseWebViewActivity.ErrorWebViewClient: gives each loaded page the bridge script, and hands tel: links
 * to onTelLink (the app's fork named it `a(String)`; the subclass dials the number). */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
            onTelLink(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    /** The page opened a tel: link; nothing here, subclasses act on it. */
    public void onTelLink(String url) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.evaluateJavascript(BridgeWebView.PAGE_SCRIPT, null);
    }
}
