/*
 * Ends the progress chain by calling onPageFinished(false) on the activity reached through its
 * ProgressLoadingCallback parent.
 */
package com.fenroria.healthtool.base;

import com.fenroria.healthtool.views.WebViewProgressBarLoading;

class ProgressTimeoutCallback implements WebViewProgressBarLoading.OnProgressEndListener {

	final ProgressLoadingCallback parent;
	
	ProgressTimeoutCallback(ProgressLoadingCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onProgressEnd() {
		parent.activity.onPageFinished(false);
	}
}
