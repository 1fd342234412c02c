/*
 * Shows the package search page in the base web view. initView sets the title and a URL carrying
 * the user's token and client id, then loads it; initWebView loads whatever url holds when it is
 * called.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.base.BaseWebViewActivity;

/**
 * 搜索套餐
 */
public class SearchPackageActivity extends BaseWebViewActivity {

    @Override
    public void initWebView() {
        wb_url.loadUrl(url);
    }

    @Override
    public void initView() {
        super.initView();
        titleText.setText("搜索套餐");
        url = "https://www.service.example/wx/index.html?sid=00-0#/product/list/"
                + "?token=" + user.getToken() + "&clientId=" + user.getClientId();
        wb_url.loadUrl(url);
    }


}
