/*
 * Click handler for the empty view that hides the view and then calls initWebView on the owning
 * activity to load again.
 */
package com.fenroria.healthtool.base;

import android.view.View;

class EmptyViewClickListener implements View.OnClickListener {

	final BaseWebViewActivity activity;
	
	EmptyViewClickListener(BaseWebViewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.rl_empty_view.setVisibility(View.GONE);
		activity.initWebView();
	}
}
