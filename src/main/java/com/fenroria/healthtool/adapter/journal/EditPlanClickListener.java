/*
 * Opens EditJournalPlanActivity in edit mode when a plan card body is tapped, but only while the
 * adapter is not in editing mode.
 */
package com.fenroria.healthtool.adapter.journal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenroria.healthtool.activitys.journal.EditJournalPlanActivity;

class EditPlanClickListener implements View.OnClickListener {

    final JournalPlanAdapter adapter;

    EditPlanClickListener(JournalPlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (!adapter.editing) {
            // The context is later cast to Activity, so the adapter must be built with an Activity
            // context.
            Intent intent = new Intent(adapter.mContext, EditJournalPlanActivity.class);
            intent.putExtra("type", "edit");
            ((Activity) adapter.mContext).startActivity(intent);
        }
    }

}
