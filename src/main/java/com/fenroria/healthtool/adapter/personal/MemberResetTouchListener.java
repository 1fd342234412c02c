/*
 * On a touch-down over a row's delete area in edit mode, closes the layout currently recorded as
 * open. It returns false, so the click listener on the same view still runs and can then open this
 * row's layout.
 */
package com.fenroria.healthtool.adapter.personal;

import android.view.MotionEvent;
import android.view.View;

class MemberResetTouchListener implements View.OnTouchListener {
    final MemberOfFamilyAdapter adapter;

    MemberResetTouchListener(MemberOfFamilyAdapter memberOfFamilyAdapter){
        adapter = memberOfFamilyAdapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                if (adapter.editMode && adapter.openedLayout != null){
                    adapter.openedLayout.close();
                }
                break;
        }
        return false;
    }
}
