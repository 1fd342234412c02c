/*
 * Opens an order detail page in the web view, appending a path taken from the intent to a fixed
 * host and adding the user's token and client id.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;

import com.fenroria.healthtool.base.BaseWebViewActivity;

public class OrderInfoActivity extends BaseWebViewActivity {

    private String messageUrl;

    private String rightText2;

    @Override
    public void initView() {
        super.initView();

        Intent intent = getIntent();
        messageUrl = intent.getStringExtra("messageUrl");
        // A null suffix, or one that starts with anything other than '/', '?' or '#', is replaced
        // by an empty string, so the page always loads from the fixed host.
        if (!staysOnHost(messageUrl)) {
            messageUrl = "";
        }
        rightText2 = intent.getStringExtra("rightText");
        titleText.setText("订单详情");
        url = "https://www.health.example" + messageUrl + "?token=" + user.getToken() +
                "&clientId=" + user.getClientId();
        if (rightText2 != null) {
            rightText.setText(rightText2);
        }
        wb_url.loadUrl(url);
    }

    @Override
    public void initWebView() {
        wb_url.loadUrl(url);

    }

    private static boolean staysOnHost(String suffix) {
        if (suffix == null) {
            return false;
        }
        if (suffix.isEmpty()) {
            return true;
        }
        char first = suffix.charAt(0);
        return first == '/' || first == '?' || first == '#';
    }
}
