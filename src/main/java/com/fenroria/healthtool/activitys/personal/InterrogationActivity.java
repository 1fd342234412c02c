/*
 * Opens the questionnaire web page. initView builds the URL from user's token and client id and
 * loads it, and initWebView loads the same URL again.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.base.BaseWebViewActivity;

/**
 * 描述: 问诊页面
 */

public class InterrogationActivity extends BaseWebViewActivity {
    @Override
    public void initView() {
        super.initView();
        titleText.setText("问诊");
        url = "https://www.app-server.example/wx/index.html?sid=00-0#/questionnaire/customize?token="
                + user.getToken() + "&clientId=" + user.getClientId();
        wb_url.loadUrl(url);
    }

    @Override
    public void initWebView() {
        wb_url.loadUrl(url);
    }
}
