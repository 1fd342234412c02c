/*
 * When a progress run ends, animates the top bar to 100 with a duration argument of 3500 and
 * chains a ProgressTimeoutCallback to the end of that run.
 */
package com.fenroria.healthtool.base;

import com.fenroria.healthtool.views.WebViewProgressBarLoading;

class ProgressLoadingCallback implements WebViewProgressBarLoading.OnProgressEndListener {

	final BaseWebViewActivity activity;
	
	ProgressLoadingCallback(BaseWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressEnd() {
		activity.top_progress.animateProgress(100, 3500l, new ProgressTimeoutCallback(this));
	}
		
}
