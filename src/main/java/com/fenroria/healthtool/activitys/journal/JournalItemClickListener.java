package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.bean.enums.OperateType;

class JournalItemClickListener implements OperateListener {

    final JournalActivity activity;

    JournalItemClickListener(JournalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperate(View view, int position, OperateType type) {
        // Joins the plan named by the tapped label's text. position must be a valid index into
        // labelList.
        activity.joinJournalPlan(this.activity.labelList.get(position).getText());
    }
}
