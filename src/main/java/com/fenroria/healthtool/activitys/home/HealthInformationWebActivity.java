/*
 * Shows a health article page whose address comes from the intent. The title, content and picture
 * address from the intent are kept in fields that ShareClickListener, attached to the header's
 * right button, can read from the activity.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseWebViewActivity;

/**
 * @ClassName HealthInformationWebActivity
 * @Description 健康资讯，一个Activity用于显示不同地址的页面
 */
public class HealthInformationWebActivity extends BaseWebViewActivity {
	com.fenroria.healthtool.views.SharePopup sharePopup;
	String title;
	String content;
	String picUrl;
	@Override
	public void initView() {
		super.initView();
		ButterKnife.bind(this);
		Intent intent=getIntent();
		url=intent.getStringExtra("url");
		title=intent.getStringExtra("title");
		content=intent.getStringExtra("content");
		picUrl=intent.getStringExtra("picUrl");
		titleText.setText("健康资讯");
		// The right header button becomes a share icon, so its text is cleared.
		rightText.setBackgroundResource(R.drawable.icon_share);
		rightText.setText("");
		wb_url.setVerticalScrollBarEnabled(true);
		wb_url.loadUrl(url);
		rightLayout.setOnClickListener(new ShareClickListener(this));
	}
	@Override
	public void initWebView() {
		wb_url.loadUrl(url);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			if(sharePopup!=null&&sharePopup.isShowing()){
				sharePopup.hideWithAnimation();
			}else{
				finish();
			}
		}
		return false;
	}
}
