/*
 * Touch listener on a plan card body. On finger down it restores every card from its delete state,
 * but only when cards are editable, some card is open and the adapter is in editing mode.
 */
package com.fenroria.healthtool.adapter.journal;

import android.view.MotionEvent;
import android.view.View;

class CloseAllTouchListener implements View.OnTouchListener {

    final JournalPlanAdapter adapter;

    CloseAllTouchListener(JournalPlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (adapter.editEnabled && adapter.openLayout != null && adapter.editing) {
                    adapter.closeLayouts();
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Returning false leaves the touch unconsumed, so the card's click listener still receives
        // it.
        return false;
    }

}
