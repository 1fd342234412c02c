package com.fenroria.healthtool.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * When ProgressWebView's bar has faded out, empties it and hides it.
 */
class ProgressFadeAnimatorListener extends AnimatorListenerAdapter {
    final ProgressWebView webView;

    ProgressFadeAnimatorListener(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        webView.progressBar.setProgress(0);
        webView.progressBar.setVisibility(View.GONE);
    }
}
