/*
 * Shows the health portal's order list page in the inherited web view, passing the user's token
 * and client id in the URL.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.base.BaseWebViewActivity;

public class MyOrderActivity extends BaseWebViewActivity {
    @Override
    public void initData() {
        super.initData();
        titleText.setText("我的订单");
        url="https://www.health-portal.example/wx/index.html?sid=00-0#/order/list?l=0&token="+user.getToken()+"&clientId="+user.getClientId() ;
        wb_url.loadUrl(url);
    }

    @Override
    public void initWebView() {
        // Reloads whatever url holds, which is the order list only after initData has run.
        wb_url.loadUrl(url);
    }
}
