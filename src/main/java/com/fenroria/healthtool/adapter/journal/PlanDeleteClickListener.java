/*
 * Opens the delete action of the card whose delete area was tapped, but only while the adapter's
 * cards are editable; otherwise the tap does nothing.
 */
package com.fenroria.healthtool.adapter.journal;

import android.view.View;

import com.fenroria.healthtool.views.EditItemLayout;

class PlanDeleteClickListener implements View.OnClickListener {

    final JournalPlanAdapter adapter;

    final EditItemLayout layout;

    PlanDeleteClickListener(JournalPlanAdapter adapter, EditItemLayout layout) {
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (adapter.editEnabled) {
            layout.open();
        }
    }

}
