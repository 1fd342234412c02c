/*
 * Keeps the adapter's openedLayout pointing at the most recently opened EditItemLayout. Opening a
 * layout records it. Closing or restoring a layout clears the field only if that layout is still
 * the recorded one, so a different layout closing leaves the record intact.
 */
package com.fenroria.healthtool.adapter.personal;

import com.fenroria.healthtool.views.EditItemLayout;

class MemberDragStateListener implements EditItemLayout.DragStateChangeListener {
    final MemberOfFamilyAdapter adapter;

    MemberDragStateListener(MemberOfFamilyAdapter memberOfFamilyAdapter){
        adapter = memberOfFamilyAdapter;
    }

    @Override
    public void onClose(EditItemLayout layout) {
        if (adapter.openedLayout == layout) adapter.openedLayout = null;
    }

    @Override
    public void onOpen(EditItemLayout layout) {
        if (adapter.openedLayout != layout) adapter.openedLayout = layout;
    }

    @Override
    public void onRestore(EditItemLayout layout) {
        if (adapter.openedLayout == layout) adapter.openedLayout = null;
    }
}
