/*
 * Shows the group-check web page for the signed-in user. initView loads the stored user, builds
 * the page URL from its token and client id, and loads it; initWebView loads the same URL again.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.base.BaseWebViewActivity;

/**
 * 描述: 团检
 */

public class GroupCheckActivity extends BaseWebViewActivity {
    @Override
    public void initView() {
        super.initView();
        titleText.setText("团检");
        user = UserSession.userInfoStore.load(context);
        url = "https://www.app-server.example/wx/index.html#/team/star?s=2&token="
                + user.getToken() + "&clientId=" + user.getClientId();
        wb_url.loadUrl(url);
    }

    @Override
    public void initWebView() {
        wb_url.loadUrl(url);
    }
}
