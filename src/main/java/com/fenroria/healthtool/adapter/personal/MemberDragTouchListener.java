/*
 * On a touch-down on a member row, restores every tracked layout through restoreAllLayouts, but
 * only when the adapter is in edit mode, a layout is open and dragging is set. The listener always
 * returns false, so the touch still reaches the row's click listener.
 */
package com.fenroria.healthtool.adapter.personal;

import android.view.MotionEvent;
import android.view.View;

class MemberDragTouchListener implements View.OnTouchListener {
    final MemberOfFamilyAdapter adapter;

    MemberDragTouchListener(MemberOfFamilyAdapter memberOfFamilyAdapter){
        adapter = memberOfFamilyAdapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                if (adapter.editMode && (adapter.openedLayout != null && adapter.dragging)){
                    adapter.restoreAllLayouts();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return false;
    }
}
