/*
 * Polls the vertical scroll of a ScaleScrollView every 5 ms until it stops changing, and reports
 * each poll to the view's onScrollListener.
 */
package com.fenroria.healthtool.views;

import android.os.Handler;
import android.os.Message;

class ScrollPollHandler extends Handler {
    final ScaleScrollView scrollView;

    ScrollPollHandler(ScaleScrollView ScaleScrollView) {
        this.scrollView = ScaleScrollView;
    }

    @Override
    public void handleMessage(Message msg) {
        int scrollY = scrollView.getScrollY();
        int previousScrollY = scrollView.lastScrollY;
        // keep polling until the scroll position stops changing
        if (scrollView.lastScrollY != scrollY) {
            scrollView.lastScrollY = scrollY;
            scrollView.scrollHandler.sendMessageDelayed(scrollView.scrollHandler.obtainMessage(), 5);
        }
        if (scrollView.onScrollListener != null) {
            // Example: with lastScrollY 100 and a scroll of 120, it stores 120, posts again and
            // reports (120, 100); the next poll sees 120 both times, stops posting and reports
            // (120, 120).
            scrollView.onScrollListener.onScrollChanged(scrollView, scrollView.getScrollX(), scrollY,
                    scrollView.getScrollX(), previousScrollY);
        }
    }
}
