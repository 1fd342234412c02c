/*
 * Shows a questionnaire web page in the base web view, titled 问卷调查. initView appends the user's
 * token and client id as query parameters to the URL it loads.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.base.BaseWebViewActivity;

/**
 * 问卷调查
 */
public class QuestionnaireInvestigationActivity extends BaseWebViewActivity {

    /**
     * Left empty, so loading happens only in initView.
     */
    @Override
    public void initWebView() {

    }
    @Override
    public void initView() {
        super.initView();
        titleText.setText("问卷调查");
        rightText.setText("健康问题");
        url = "https://www.service.example/wx/index.html?sid=00-0#/user/examer////" + "?token=" + user.getToken() + "&clientId=" + user.getClientId();
        wb_url.loadUrl(url);
    }



}
