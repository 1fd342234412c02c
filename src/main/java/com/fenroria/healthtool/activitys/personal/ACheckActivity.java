/*
 * Opens a web page at an order-list URL built from the signed-in user's token and client id, and
 * loads that same URL again when initWebView is called.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.base.BaseWebViewActivity;

public class ACheckActivity extends BaseWebViewActivity {

    private String url2;

    @Override
    public void initView() {
        super.initView();
        titleText.setText("个检");
        // Kept in a field so initWebView loads whatever URL initView built.
        url2 = "https://www.portal.example/wx/index.html#/order/list?l=0&token="+user.getToken()+"&clientId="+user.getClientId();
        wb_url.loadUrl(url2);
    }

    @Override
    public void initWebView() {
        wb_url.loadUrl(url2);
    }
}
