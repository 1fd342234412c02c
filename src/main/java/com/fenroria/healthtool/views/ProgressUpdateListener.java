/*
 * Copies each animated value into the bar's progress field and calls postInvalidate, which
 * schedules a redraw. The animator must produce Integer values, as ValueAnimator.ofInt does, or
 * the cast fails.
 */
package com.fenroria.healthtool.views;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final WebViewProgressBarLoading progressBar;

    ProgressUpdateListener(WebViewProgressBarLoading webViewProgressBarLoading) {
        this.progressBar = webViewProgressBarLoading;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.progressBar.progress = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.progressBar.postInvalidate();
    }
}
