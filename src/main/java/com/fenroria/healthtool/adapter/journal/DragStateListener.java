/*
 * Keeps JournalPlanAdapter.openLayout pointing at the card whose edit layout is open. Opening a
 * card records it, and closing or restoring that same card clears the record.
 */
package com.fenroria.healthtool.adapter.journal;

import com.fenroria.healthtool.views.EditItemLayout;

class DragStateListener implements EditItemLayout.DragStateChangeListener {

    final JournalPlanAdapter adapter;

    DragStateListener(JournalPlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClose(EditItemLayout layout) {
        // The identity check stops a different card's close from clearing the record of a card
        // that is still open.
        if (adapter.openLayout == layout) {
            adapter.openLayout = null;
        }
    }

    @Override
    public void onOpen(EditItemLayout layout) {
        if (adapter.openLayout != layout) {
            adapter.openLayout = layout;
        }
    }

    @Override
    public void onRestore(EditItemLayout layout) {
        if (adapter.openLayout == layout) {
            adapter.openLayout = null;
        }
    }

}
