/*
 * Shows the health assessment web page in the shared web view screen, adding the user's token and
 * client id to its address.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.base.BaseWebViewActivity;

/**
 * @ClassName HealthAssessmentActivity
 * @Description  健康评估
 */
public class HealthAssessmentActivity extends BaseWebViewActivity {

	@Override
	public void initView() {
		super.initView();
		titleText.setText("健康评估");
		rightText.setText("健康问题");
		url="https://www.healthtool.example/wx/index.html?sid=00-0#/healthcare/helmanage?token="+user.getToken()+"&clientId="+user.getClientId();
		wb_url.loadUrl(url);
	}
	@Override
	public void initWebView() {
		wb_url.loadUrl(url);
	}
}
