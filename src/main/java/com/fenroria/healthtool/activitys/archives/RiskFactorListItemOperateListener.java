/*
 * Routes a tap on a list row to the activity: in "risk" mode it toggles selection, otherwise it
 * picks an ailment. The position is applied to the filtered list whenever that list has any
 * entries, and to the full list otherwise, so a filtered list left non-empty after a filter is
 * cleared would still receive the positions.
 */
package com.fenroria.healthtool.activitys.archives;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.listener.OperateListener;

class RiskFactorListItemOperateListener implements OperateListener {
    final RiskFactorListActivity activity;

    RiskFactorListItemOperateListener(RiskFactorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperate(View itemView, int position, OperateType operateType) {
        if (activity.type.equals("risk")) {
            if (activity.filteredFactors.size() > 0) {
                activity.toggleSelection(position, activity.filteredFactors);
            } else {
                activity.toggleSelection(position, activity.factors);
            }
        } else {
            if (activity.filteredAilments.size() > 0) {
                activity.selectAilment(position, activity.filteredAilments);
            } else {
                activity.selectAilment(position, activity.ailments);
            }
        }
    }
}
