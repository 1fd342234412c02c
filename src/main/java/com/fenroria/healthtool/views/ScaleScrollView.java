package com.fenroria.healthtool.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * ScrollView with a header image that stretches when the list is pulled down at the top and
 * springs back on release. The scroll position is reported to the OnScrollListener while the
 * finger moves and, after release, by ScrollPollHandler until the scrolling stops.
 */
public class ScaleScrollView extends ScrollView {

    public interface OnScrollListener {
        /** 1 when a finger touches the view, 0 when it lifts. */
        void onScrollStateChanged(int state);

        void onScrollChanged(ScrollView view, int x, int y, int oldx, int oldy);
    }

    int lastScrollY;
    final ScrollPollHandler scrollHandler = new ScrollPollHandler(this);
    OnScrollListener onScrollListener;
    private ImageView imageView;
    /** Finger y where the pull at the top began, or -1 when not pulling. */
    private float pullStartY = -1;

    public ScaleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (onScrollListener != null) onScrollListener.onScrollStateChanged(1);
                break;
            case MotionEvent.ACTION_MOVE:
                if (imageView != null && getScrollY() == 0) {
                    if (pullStartY < 0) pullStartY = event.getY();
                    float pull = event.getY() - pullStartY;
                    if (pull > 0 && imageView.getHeight() > 0) {
                        float scale = Math.min(1.5f, 1 + pull / (imageView.getHeight() * 2f));
                        imageView.setPivotX(imageView.getWidth() / 2f);
                        imageView.setPivotY(0);
                        imageView.setScaleX(scale);
                        imageView.setScaleY(scale);
                        return true;
                    }
                } else {
                    pullStartY = -1;
                }
                int oldY = lastScrollY;
                lastScrollY = getScrollY();
                if (onScrollListener != null) {
                    onScrollListener.onScrollChanged(this, getScrollX(), lastScrollY, getScrollX(), oldY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pullStartY = -1;
                if (imageView != null && imageView.getScaleY() != 1f) {
                    imageView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                }
                if (onScrollListener != null) onScrollListener.onScrollStateChanged(0);
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 5);
                break;
        }
        return super.onTouchEvent(event);
    }
}
