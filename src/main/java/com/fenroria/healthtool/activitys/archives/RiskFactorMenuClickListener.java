/*
 * Routes swipe-menu taps on the risk-factor list: index 0, the only item
 * RiskFactorSwipeMenuCreator adds, passes the row position to deleteFactor; any other index does
 * nothing.
 */
package com.fenroria.healthtool.activitys.archives;

import com.fenroria.healthtool.views.swipemenu.SwipeMenu;
import com.fenroria.healthtool.views.swipemenu.SwipeMenuListView;

class RiskFactorMenuClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    final RiskFactorActivity activity;

    RiskFactorMenuClickListener(RiskFactorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            // 删除
            case 0:
                activity.deleteFactor(position);
                break;
            default:
                break;
        }
        return false;
    }
}
