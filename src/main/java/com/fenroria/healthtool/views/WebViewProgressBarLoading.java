package com.fenroria.healthtool.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Thin page-loading bar drawn across the top of a web page, filled to progress percent. It can be
 * set at once or animated to a value, with a listener told when the animation ends.
 */
public class WebViewProgressBarLoading extends View {

    public interface OnProgressEndListener {
        void onProgressEnd();
    }

    /** 0 to 100; written by ProgressUpdateListener while animating. */
    int progress;
    private final Paint paint = new Paint();
    private ValueAnimator progressAnimator;

    public WebViewProgressBarLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF9A2E);
    }

    public void setNormalProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    /** Animates from the current value to target over duration ms, then calls listener. */
    public void animateProgress(int target, long duration, OnProgressEndListener listener) {
        // The earlier animation stops writing progress but still runs to its end listener, which
        // the page's load and error flow waits for.
        if (progressAnimator != null) {
            progressAnimator.removeAllUpdateListeners();
        }
        ValueAnimator animator = ValueAnimator.ofInt(progress, target);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ProgressUpdateListener(this));
        animator.addListener(new ProgressEndAdapter(listener));
        progressAnimator = animator;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }

    private static class ProgressEndAdapter extends AnimatorListenerAdapter {
        private final OnProgressEndListener listener;

        ProgressEndAdapter(OnProgressEndListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (listener != null) {
                listener.onProgressEnd();
            }
        }
    }
}
