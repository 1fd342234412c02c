/*
 * Acts only when the animation ends and a network is available: it then hides the top progress bar
 * and the empty view and shows the web view.
 */
package com.fenroria.healthtool.base;

import android.view.View;
import android.view.animation.Animation;

import com.fenroria.healthtool.utils.NetworkUtil;

class ProgressAnimationListener implements Animation.AnimationListener {
	
	final BaseWebViewActivity activity;
	
	ProgressAnimationListener(BaseWebViewActivity activity) {
		this.activity = activity;
	}

	/**
	 * Start and repeat are no-ops.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Without a network the three views keep their current visibility.
		if (NetworkUtil.isNetworkAvailable(activity.context)) {
			activity.top_progress.setVisibility(View.GONE);
			activity.wb_url.setVisibility(View.VISIBLE);
			activity.rl_empty_view.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
