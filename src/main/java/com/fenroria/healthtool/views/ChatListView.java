/*
 * A pull-to-load header sits above the list and is hidden by a negative top padding equal to its
 * measured height. onTouchEvent tracks a downward drag that starts or arrives at the top of the
 * list. It pushes the header down by half the finger distance, and on release either pins it open
 * and calls the listener, or hides it again. The view stays in the refreshing state, ignoring
 * pulls, until the caller calls stopRefresh.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Chat list that loads older messages when pulled down at its top: a header with a spinner
 * follows the pull, and releasing it far enough keeps it shown and calls the OnRefreshListener
 * until stopRefresh. The header is a list header, so adapter positions start at 1.
 */
public class ChatListView extends ListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final LinearLayout header;
    private final int headerHeight;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    /** Finger y where a pull at the top began, or -1. */
    private float pullStartY = -1;
    private int pullDistance;

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        ProgressBar spinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        header.addView(spinner);
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setPadding(padding, padding, padding, padding);
        header.addView(text);
        // Measuring with unspecified size gives the header's natural height before any layout
        // pass.
        header.measure(0, 0);
        headerHeight = header.getMeasuredHeight();
        // A top padding of -headerHeight moves the whole header above the list's top edge.
        showHeader(-headerHeight);
        // Not selectable, so taps on the header are not treated as item clicks.
        addHeaderView(header, null, false);
    }

    private void showHeader(int top) {
        header.setPadding(0, top, 0, 0);
    }

    public void setOnRefreshListenerHead(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void stopRefresh() {
        refreshing = false;
        showHeader(-headerHeight);
    }

    private boolean atTop() {
        View first = getChildAt(0);
        // The list is at its top when row 0 is visible and not scrolled partly away; a list with
        // no rows counts as at the top.
        return getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A pull counts only if the finger goes down at the top; -1 means no pull.
                pullStartY = atTop() ? event.getY() : -1;
                pullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (refreshing) break;
                // A drag that started lower down starts a pull once the list reaches its top,
                // using the current y as the start.
                if (pullStartY < 0 && atTop()) pullStartY = event.getY();
                if (pullStartY >= 0) {
                    // The pull is half the finger distance: a 200 px drag gives 100, and with
                    // headerHeight 60 the header's top padding becomes 40.
                    pullDistance = (int) ((event.getY() - pullStartY) / 2);
                    // Upward drags leave the header where it already is.
                    if (pullDistance > 0) showHeader(pullDistance - headerHeight);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Needs a pull greater than headerHeight, so a finger drag greater than twice
                // that; headerHeight 60 needs more than 120 px.
                if (!refreshing && pullDistance > headerHeight) {
                    refreshing = true;
                    showHeader(0);
                    if (onRefreshListener != null) onRefreshListener.onRefresh();
                } else if (!refreshing) {
                    // A short pull hides the header again.
                    showHeader(-headerHeight);
                }
                pullStartY = -1;
                pullDistance = 0;
                break;
        }
        // The ListView still handles every event, so the list keeps scrolling as usual.
        return super.onTouchEvent(event);
    }
}
