/*
 * Routes swipe-menu taps on the ailment list: menu index 0 opens AddAilmentActivity in edit mode
 * with the row's position and data, index 1 hands the position to loadDetail, and other indexes do
 * nothing.
 */
package com.fenroria.healthtool.activitys.archives;

import android.content.Intent;

import com.fenroria.healthtool.views.swipemenu.SwipeMenu;
import com.fenroria.healthtool.views.swipemenu.SwipeMenuListView;

import java.io.Serializable;

class AbnormityMenuClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    final AbnormityStateActivity activity;

    AbnormityMenuClickListener(AbnormityStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            // 编辑
            case 0:
                Intent intent = new Intent(activity.context, AddAilmentActivity.class);
                intent.putExtra("type", "edit");
                intent.putExtra("position", position);
                intent.putExtra("data", (Serializable) activity.abnormalList.get(position));
                // Request code 1000 comes back to the activity's onActivityResult when the edit
                // screen returns.
                activity.startActivityForResult(intent, 1000);
                break;
            // 删除
            case 1:
                activity.loadDetail(position);
                break;
            default:
                break;
        }
        return false;
    }
}
