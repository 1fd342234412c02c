/*
 * A grid layout manager that refuses vertical scrolling, so the RecyclerView using it does not
 * scroll its rows vertically; the activity reference is stored but not read here.
 */
package com.fenroria.healthtool.activitys.journal;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class NonScrollingGridLayoutManager extends GridLayoutManager {

    final JournalActivity activity;

    NonScrollingGridLayoutManager(JournalActivity activity, Context context, int spanCount, int orientation, boolean reverseLayout){
        super(context,spanCount,orientation,reverseLayout);
        this.activity = activity;
    }

    //禁止recycleview可以垂直滑动
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
