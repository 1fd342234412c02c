package com.fenroria.healthtool.views;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A list row of three children in this order: the left edit button, the content, the right
 * delete button. The row rests at 0 (content only), in edit mode at leftWidth (edit button shown)
 * and, opened, at -rightWidth (delete button shown). It moves only when told to; the children
 * slide together through EditItemDragCallback.
 */
public class EditItemLayout extends FrameLayout {

    public interface DragStateChangeListener {
        void onClose(EditItemLayout layout);

        void onOpen(EditItemLayout layout);

        void onRestore(EditItemLayout layout);
    }

    View leftView;
    View contentView;
    View rightView;
    int leftWidth;
    int rightWidth;
    int contentWidth;
    private final ViewDragHelper dragHelper;
    private boolean edit;
    private boolean laidOut;
    private DragStateChangeListener dragStateChangeListener;

    public EditItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new EditItemDragCallback(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        leftView = getChildAt(0);
        contentView = getChildAt(1);
        rightView = getChildAt(2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        leftWidth = leftView.getMeasuredWidth();
        rightWidth = rightView.getMeasuredWidth();
        contentWidth = contentView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The first layout places the row by its edit flag, later ones keep where it was moved.
        int offset = laidOut ? contentView.getLeft() : (edit ? leftWidth : 0);
        laidOut = true;
        contentView.layout(offset, 0, offset + contentWidth, contentView.getMeasuredHeight());
        leftView.layout(offset - leftWidth, 0, offset, leftView.getMeasuredHeight());
        rightView.layout(offset + contentWidth, 0, offset + contentWidth + rightWidth,
                rightView.getMeasuredHeight());
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void slideTo(int left) {
        if (dragHelper.smoothSlideViewTo(contentView, left, contentView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /** Whether the row belongs to a list in edit mode; a row laid out for the first time rests accordingly. */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setOnDragStateChangeListener(DragStateChangeListener listener) {
        this.dragStateChangeListener = listener;
    }

    /** Slides the delete button into view. */
    public void open() {
        slideTo(-rightWidth);
        if (dragStateChangeListener != null) dragStateChangeListener.onOpen(this);
    }

    /** Slides to the edit position, the edit button shown. */
    public void close() {
        slideTo(leftWidth);
        if (dragStateChangeListener != null) dragStateChangeListener.onClose(this);
    }

    /** Brings an opened row back to the edit position. */
    public void restore() {
        slideTo(leftWidth);
        if (dragStateChangeListener != null) dragStateChangeListener.onRestore(this);
    }

    /** Slides back to the plain row, outside edit mode. */
    public void reset() {
        slideTo(0);
    }
}
