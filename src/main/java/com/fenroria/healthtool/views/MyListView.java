/*
 * A ListView that ignores the height offered by its parent and reports the full height of all its
 * rows.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class MyListView extends ListView {
    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //以极大的高度和AT_MOST模式测量,使列表完全展开
        int listHeight = Integer.MAX_VALUE>>2;
        // The shift keeps the size within the 30 bits a MeasureSpec leaves free of the mode bits.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(listHeight, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
