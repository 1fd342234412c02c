/*
 * Progress-end listener that reports onPageFinished(true) to the activity held by the
 * ProgressChromeClient and then clears that activity's pageLoaded flag.
 */
package com.fenroria.healthtool.base;

import com.fenroria.healthtool.views.WebViewProgressBarLoading;

class InnerProgressCallback implements WebViewProgressBarLoading.OnProgressEndListener {

	final BaseWebViewActivity.ProgressChromeClient parent;
	
	InnerProgressCallback(BaseWebViewActivity.ProgressChromeClient parent) {
		this.parent = parent;
	}

	@Override
	public void onProgressEnd() {
		parent.activity.onPageFinished(true);
		parent.activity.pageLoaded = false;
	}
}
