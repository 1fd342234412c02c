/*
 * Retry click handler that, only when a network is available, hides the empty view, shows the web
 * view and calls initWebView again; otherwise the click does nothing.
 */
package com.fenroria.healthtool.base;

import android.view.View;

import com.fenroria.healthtool.utils.NetworkUtil;

class RetryClickListener implements View.OnClickListener {

	final BaseWebViewActivity activity;
	
	RetryClickListener(BaseWebViewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (NetworkUtil.isNetworkAvailable(activity.context)) {
			activity.rl_empty_view.setVisibility(View.GONE);
			activity.wb_url.setVisibility(View.VISIBLE);
			activity.initWebView();
		}
	}
}
