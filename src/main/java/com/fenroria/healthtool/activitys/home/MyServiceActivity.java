/*
 * Shows the health portal's service card list in the inherited web view, passing the user's token
 * and client id in the URL.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.base.BaseWebViewActivity;

public class MyServiceActivity extends BaseWebViewActivity {
    @Override
    public void initData() {
        super.initData();
        titleText.setText("我的服务");
        url="https://www.health-portal.example/wx/index.html?sid=00-0#/card/list?token="+user.getToken()+"&clientId="+user.getClientId() ;
        wb_url.loadUrl(url);
    }

    @Override
    public void initWebView() {
        // Reloads whatever url holds, which is the card list only after initData has run.
        wb_url.loadUrl(url);
    }
}
