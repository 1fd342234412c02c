/*
 * Turns the fraction of the animation that has run into a bar value, so the bar reaches 100 just
 * as that animation finishes.
 */
package com.fenroria.healthtool.views;

import android.animation.ValueAnimator;

/**
 * While ProgressWebView's bar fades out, fills it from startProgress to 100 along the fade.
 */
class ProgressFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ProgressWebView webView;
    final int startProgress;

    ProgressFadeUpdateListener(ProgressWebView webView, int startProgress) {
        this.webView = webView;
        this.startProgress = startProgress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // Linear in the fraction: from startProgress 60, a fraction of 0.5 gives 60 + 40 * 0.5 =
        // 80, and 1 gives 100; the int cast drops any remainder.
        webView.progressBar.setProgress((int) (startProgress + (100 - startProgress) * fraction));
    }
}
