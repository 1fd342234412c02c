/*
 * Slides the search bar ll_search in and out as the list scrolls. It keeps the previous first
 * visible index between calls: moving to a higher index hides the bar, moving back to a lower one
 * shows it, and reaching the very top shows it again.
 */
package com.fenroria.healthtool.activitys.archives;

import android.view.View;
import android.widget.AbsListView;

import com.fenroria.healthtool.utils.SlideAnimator;

class RiskFactorListScrollListener implements AbsListView.OnScrollListener {
    final RiskFactorListActivity activity;
    /**
     * 滑动前显示的第一个item的索引
     */
    int previousFirstVisibleItem;

    RiskFactorListScrollListener(RiskFactorListActivity activity) {
        this.activity = activity;
        this.previousFirstVisibleItem = 0;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {}

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // getChildAt counts from the first visible child, so passing firstVisibleItem gives the
        // top row only when it is 0, the one case the check below uses.
        View topChildView = view.getChildAt(firstVisibleItem);
        if (firstVisibleItem == 0 && (topChildView == null || topChildView.getTop() == 0)) {
            SlideAnimator.getInstance(activity.context).show(activity.ll_search);
        }
        if (firstVisibleItem > 0) {
            if (firstVisibleItem > previousFirstVisibleItem) {
                SlideAnimator.getInstance(activity.context).hide(activity.ll_search);
            }
            if (firstVisibleItem < previousFirstVisibleItem) {
                SlideAnimator.getInstance(activity.context).show(activity.ll_search);
            }
        }
        this.previousFirstVisibleItem = firstVisibleItem;
    }
}
