/*
 * A RecyclerView decoration that reserves a strip above the item at layout position 0 and paints
 * it a fixed color. getItemOffsets pushes that item down by the divider height. onDraw fills the
 * gap above it across the list's width, inside the horizontal padding. Other items get no offset
 * and no drawing.
 */
package com.fenroria.healthtool.utils.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * 顶部分割线的装饰类
 */
public class TopDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Static, so it is shared by every instance and set once when the class loads.
     */
    private static int dividerColor = Color.parseColor("#FFFFFF");
    /**
     * Divider height in pixels, converted from dp once in the constructor.
     */
    private int dividerHeight;
    private Paint paint = new Paint();

    public TopDividerDecoration(Context context, float dividerHeightDp) {
        super();
        // For example, 1 dp on a screen with density 3 gives 3 px; the int cast drops any
        // fraction.
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeightDp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams lm = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = lm.getViewLayoutPosition();
        // Only the item at layout position 0 gets an offset; for the rest, outRect stays as super
        // left it.
        if (position == 0) {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached child views are visited, so nothing is drawn once the first item has
        // scrolled out.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lm = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = lm.getViewLayoutPosition();
            if (position == 0) {
                drawTopDivider(c, left, right, child, lm, position);
            }
        }
    }

    private void drawTopDivider(Canvas c, int left, int right, View child, RecyclerView.LayoutParams lm, int position) {
        paint.setColor(dividerColor);
        // The divider sits directly above the item's top margin. With getTop 50, topMargin 0 and a
        // height of 3, it covers Y 47 to 50.
        final int bottom = child.getTop() - lm.topMargin;
        final int top = bottom - dividerHeight;
        c.drawRect(left, top, right, bottom, paint);
    }
}
