/*
 * Loads the personal customization questionnaire page in the web view, passing the user's token
 * and client id in the link.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.base.BaseWebViewActivity;

public class PersonalCustomizationActivity extends BaseWebViewActivity{
    @Override
    public void initView() {
        super.initView();

        titleText.setText("个人定制");

        url = "https://www.health.example/wx/index.html?sid=00-0#/questionnaire/entrance?id=00-0" + "&token=" + user.getToken()
                        + "&clientId=" + user.getClientId();

        wb_url.loadUrl(url);
    }

    @Override
    public void initWebView() {
        // Loads the url that initView built.
        wb_url.loadUrl(url);

    }
}
