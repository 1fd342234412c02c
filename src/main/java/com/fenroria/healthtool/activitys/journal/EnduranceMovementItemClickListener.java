package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.g;
import com.fenroria.healthtool.bean.journal.EnduranceMovementBean;

/**
 * Every item click opens the same duration picker.
 */
class EnduranceMovementItemClickListener implements a_2.a<EnduranceMovementBean> {
    final MovementJournalActivity activity;

    EnduranceMovementItemClickListener(MovementJournalActivity movementJournalActivity) {
        this.activity = movementJournalActivity;
    }

    @Override
    public void a(a_2<EnduranceMovementBean, ? extends g> adapter, final View view, final int position) {
        activity.showDurationPicker();
    }
}
