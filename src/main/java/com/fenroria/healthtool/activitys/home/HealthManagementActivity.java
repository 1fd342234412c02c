/*
 * Shows the health management web page with the user's token and client id in its address, and
 * registers a "QRCode" bridge handler on the web view.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.base.BaseWebViewActivity;

/**
 * 健康管理页面
 *
 */
public class HealthManagementActivity extends BaseWebViewActivity {

	@Override
	public void initView() {
		super.initView();
		titleText.setText("健康管理");
		url="https://www.healthtool.example/wx/index.html#/evaluation/list?l=0&token="+user.getToken()+"&clientId="+user.getClientId();
		wb_url.loadUrl(url);
		wb_url.registerHandler("QRCode", new ActivationBridgeHandler(this));
	}
	@Override
	public void initWebView() {
		wb_url.loadUrl(url);
	}

}
