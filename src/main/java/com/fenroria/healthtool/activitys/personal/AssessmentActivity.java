/*
 * Opens a web page at an evaluation URL built from the signed-in user's token and client id,
 * loading it in initView and again from initWebView.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.base.BaseWebViewActivity;

public class AssessmentActivity extends BaseWebViewActivity {

    @Override
    public void initView() {
        super.initView();
        titleText.setText("评估");
        // Stored in the inherited url field so initWebView can reload it.
        url = "https://www.portal.example/wx/index.html#/evaluation/my?l=0&token="+user.getToken()+"&clientId="+user.getClientId();
        wb_url.loadUrl(url);
    }

    @Override
    public void initWebView() {
        wb_url.loadUrl(url);
    }
}
