/*
 * A web view that draws its own thin horizontal progress bar over the page and animates it from
 * load-progress reports. Setup adds the bar as a child view and installs a chrome client. That
 * client animates the bar from its current value to each new value. The first time progress
 * reaches 100, it sets the bar full and starts a three-second fade-out.
 */
package com.fenroria.healthtool.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.fenroria.healthtool.R;

public class ProgressWebView extends WebView {
    public ProgressBar progressBar;
    private int lastProgress;
    /**
     * Set the first time progress reaches 100 and never reset here, so later reports of 100
     * animate the bar instead of fading it again.
     */
    boolean finished=false;
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupProgressBar(context);
    }

    public ProgressWebView(Context context) {
        super(context);

        setupProgressBar(context);

    }

    private void setupProgressBar(Context context) {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar is full width, 6 pixels high and placed at the top-left; AbsoluteLayout params
        // give it x and y fields that onScrollChanged can move.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, 6, 0, 0));

        Drawable drawable = getResources().getDrawable(R.drawable.web_progress_bar_states);
        progressBar.setProgressDrawable(drawable);

        addView(progressBar);

        // Progress updates depend on this client, so setting another chrome client later would
        // stop the bar from moving.
        setWebChromeClient(new ProgressChromeClient());

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // keep the progress bar at the top of the visible area while scrolling
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);

        super.onScrollChanged(l, t, oldl, oldt);
    }

    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);

            // Read before any change so the animation starts where the bar currently is, for
            // example from 40 to a new report of 70.
            lastProgress = progressBar.getProgress();

            if (newProgress >= 100 && !finished) {
                finished = true;
                progressBar.setProgress(newProgress);

                fadeOutProgressBar(progressBar.getProgress());
            } else {
                animateProgress(newProgress);
            }
        }

    }

    public void animateProgress(int newProgress) {
        // Animates the bar's progress property through its setter over 300 ms, slowing toward the
        // end.
        ObjectAnimator progressAnimation = ObjectAnimator.ofInt(progressBar, "progress", lastProgress, newProgress);
        progressAnimation.setDuration(300);
        progressAnimation.setInterpolator(new DecelerateInterpolator());
        progressAnimation.start();
    }

    public void fadeOutProgressBar(int newProgress) {
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(progressBar, "alpha", 1.0f, 0.0f);
        alphaAnimation.setDuration(3000);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.addUpdateListener(new ProgressFadeUpdateListener(this, newProgress));
        alphaAnimation.addListener(new ProgressFadeAnimatorListener(this));
        alphaAnimation.start();
    }

}
