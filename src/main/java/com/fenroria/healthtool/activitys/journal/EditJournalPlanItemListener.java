/*
 * Handles a tap on a row of method options by copying the option text at the tapped position into
 * the activity's takeWayText label.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.bean.enums.OperateType;

class EditJournalPlanItemListener implements OperateListener {

    final EditJournalPlanActivity activity;

    EditJournalPlanItemListener(EditJournalPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperate(View view, int position, OperateType type) { //选择 方式的item
        // position must index methodOptions, or get throws; the view and type arguments are not
        // used.
        activity.takeWayText.setText(this.activity.methodOptions.get(position));
    }
}
