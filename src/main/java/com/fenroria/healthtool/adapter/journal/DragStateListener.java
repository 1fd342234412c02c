package com.fenroria.healthtool.adapter.journal;

import com.fenroria.healthtool.views.EditItemLayout;

/**
 * Keeps openLayout pointing at the one expanded row; collapse or drag end clears it only if it is
 * that same layout.
 */
class DragStateListener implements EditItemLayout.DragStateChangeListener {

    final JournalPlanAdapter adapter;

    DragStateListener(JournalPlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLayoutCollapsed(EditItemLayout layout) {
        if (adapter.openLayout == layout) {
            adapter.openLayout = null;
        }
    }

    @Override
    public void onLayoutExpanded(EditItemLayout layout) {
        if (adapter.openLayout != layout) {
            adapter.openLayout = layout;
        }
    }

    @Override
    public void onLayoutDragEnd(EditItemLayout layout) {
        if (adapter.openLayout == layout) {
            adapter.openLayout = null;
        }
    }

}
