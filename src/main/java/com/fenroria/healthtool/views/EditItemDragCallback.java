/*
 * ViewDragHelper callback that keeps an EditItemLayout's content view and its right and left views
 * moving as one row. Each horizontal position is clamped per child, and whatever dx one child
 * moves is applied to the other two before the layout is redrawn.
 */
package com.fenroria.healthtool.views;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

class EditItemDragCallback extends ViewDragHelper.Callback {
    final EditItemLayout layout;

    EditItemDragCallback(EditItemLayout editItemLayout) {
        this.layout = editItemLayout;
    }

    /**
     * Returns false for every view, so this callback never grants capture on touch.
     */
    @Override
    public boolean tryCaptureView(View view, int pointerId) {
        return false;
    }

    /**
     * For the content view, left is held between minus rightWidth and leftWidth; for example, with
     * rightWidth 200 a drag to -260 returns -200. The right view stays between contentWidth -
     * rightWidth and contentWidth, which is 880 to 1080 for widths 1080 and 200.
     */
    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        if (child == this.layout.contentView) {
            if (left < (-this.layout.rightWidth)) {
                left = -this.layout.rightWidth;
            } else if (left > this.layout.leftWidth) {
                left = this.layout.leftWidth;
            }
        } else if (child == this.layout.rightView) {
            if (left < this.layout.contentWidth - this.layout.rightWidth) {
                left = this.layout.contentWidth - this.layout.rightWidth;
            } else if (left > this.layout.contentWidth) {
                left = this.layout.contentWidth;
            }
        } else if (child == this.layout.leftView) {
            if (left < this.layout.contentWidth - this.layout.rightWidth) {
                left = this.layout.contentWidth - this.layout.rightWidth;
            } else if (left > 0 - this.layout.leftWidth) {
                left = 0 - this.layout.leftWidth;
            }
        }
        return left;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        if (changedView == this.layout.contentView) {
            this.layout.rightView.offsetLeftAndRight(dx);
            this.layout.leftView.offsetLeftAndRight(dx);
        } else if (changedView == this.layout.rightView) {
            this.layout.contentView.offsetLeftAndRight(dx);
            this.layout.leftView.offsetLeftAndRight(dx);
        } else if (changedView == this.layout.leftView) {
            this.layout.contentView.offsetLeftAndRight(dx);
            this.layout.rightView.offsetLeftAndRight(dx);
        }
        this.layout.invalidate();
    }
}
