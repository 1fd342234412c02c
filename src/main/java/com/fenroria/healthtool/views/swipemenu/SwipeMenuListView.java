package com.fenroria.healthtool.views.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView whose rows slide left under a horizontal swipe to show the menu made for them by the
 * SwipeMenuCreator; a row let go past half its menu stays open, touching another row closes it.
 * A menu button click reports (row position, menu, button index) to the OnMenuItemClickListener
 * and closes the row unless the listener returns true.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private SwipeMenuLayout touchedRow;
    private int startScrollX;
    private boolean swiping;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(adapter, this));
    }

    void onMenuItemClick(SwipeMenuLayout row, int index) {
        if (onMenuItemClickListener == null
                || !onMenuItemClickListener.onMenuItemClick(row.position, row.menu, index)) {
            row.close();
        }
    }

    private void onDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        swiping = false;
        int position = pointToPosition((int) downX, (int) downY);
        View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        SwipeMenuLayout row = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
        if (touchedRow != null && touchedRow != row && touchedRow.isOpen()) {
            touchedRow.close();
        }
        touchedRow = row;
        startScrollX = row == null ? 0 : row.getScrollX();
    }

    /** Starts a swipe once the finger has moved further sideways than the slop and than up or down. */
    private boolean startSwipe(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        if (!swiping && touchedRow != null && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
            swiping = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return swiping;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            onDown(event);
        } else if (action == MotionEvent.ACTION_MOVE && startSwipe(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!swiping && startSwipe(event)) {
                    // the list stops treating the touch as a press or a scroll
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    int x = startScrollX + (int) (downX - event.getX());
                    touchedRow.scrollTo(Math.max(0, Math.min(touchedRow.getMenuWidth(), x)), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    if (touchedRow.getScrollX() > touchedRow.getMenuWidth() / 2) {
                        touchedRow.open();
                    } else {
                        touchedRow.close();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
