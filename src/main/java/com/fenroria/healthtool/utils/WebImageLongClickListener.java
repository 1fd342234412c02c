/*
 * Forwards a long press to the web view's setWebImageLongClickListener and returns false, so the
 * long click is not consumed.
 */
package com.fenroria.healthtool.utils;

import android.view.View;

class WebImageLongClickListener implements View.OnLongClickListener {
    final ShowImageWebView webView;

    WebImageLongClickListener(ShowImageWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onLongClick(View view) {
        webView.setWebImageLongClickListener(view);
        return false;
    }

}
