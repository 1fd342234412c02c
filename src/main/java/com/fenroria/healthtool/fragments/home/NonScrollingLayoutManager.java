/*
 * A LinearLayoutManager that keeps the HomePageFragment it is given. It reports vertical scrolling
 * as never allowed, so a RecyclerView using it does not scroll vertically.
 */
package com.fenroria.healthtool.fragments.home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollingLayoutManager extends LinearLayoutManager {

    final HomePageFragment homeFragment;

    NonScrollingLayoutManager(HomePageFragment fragment, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        homeFragment = fragment;
    }

    // 禁止滑动
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
