/*
 * Connects the movement journal's list to its duration picker: the adapter calls onItemClick,
 * which hands off to the activity, so the picker itself is owned by MovementJournalActivity.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenroria.healthtool.bean.journal.EnduranceMovementBean;

/**
 * Every item click opens the same duration picker.
 */
class MovementJournalItemClickListener implements BaseQuickAdapter.OnItemClickListener<EnduranceMovementBean> {
    final MovementJournalActivity activity;

    MovementJournalItemClickListener(MovementJournalActivity movementJournalActivity) {
        this.activity = movementJournalActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<EnduranceMovementBean, ? extends BaseViewHolder> adapter, final View view, final int position) {
        // Adapter, view and position go unread, so the picker never learns which row was tapped.
        activity.showDurationPicker();
    }
}
