/*
 * Opens the web check-in page for a service card. Its address is built from the card number, the
 * URL-encoded center name from the intent, and the user's token and client id.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;

import com.fenroria.healthtool.base.BaseWebViewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * @ClassName FillInServiceCardInfoActivity
 * @Description    填写个人信息
 */
public class FillInServiceCardInfoActivity extends BaseWebViewActivity {
	private String encodedCenterName;
	private String cardNumber;
	@Override
	public void initView() {
		super.initView();
		Intent intent=getIntent();
		String sysCenterName = intent.getStringExtra("sysCenterName");
		cardNumber=intent.getStringExtra("cardNumber");
		//先进性URL编码
		try {
			// UTF-8 encoding lets the center name sit as a path segment in the address built
			// below.
			encodedCenterName = URLEncoder.encode(sysCenterName, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		titleText.setText("填写个人信息");
		rightText.setText("服务卡");
		url="https://www.healthtool.example/wx/index.html?sid=00-0#/card/checkin/"+cardNumber+"/"+encodedCenterName+"?token="+user.getToken()+"&clientId="+user.getClientId();
		wb_url.loadUrl(url);
	}
	@Override
	public void initWebView() {
		wb_url.loadUrl(url);
	}
}
