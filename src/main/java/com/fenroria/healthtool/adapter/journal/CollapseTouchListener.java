/*
 * Touch listener on a plan card's delete area. On finger down, while cards are editable, it closes
 * whichever card is recorded as open.
 */
package com.fenroria.healthtool.adapter.journal;

import android.view.MotionEvent;
import android.view.View;

class CollapseTouchListener implements View.OnTouchListener {

    final JournalPlanAdapter adapter;

    CollapseTouchListener(JournalPlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (adapter.editEnabled) {
                    //收起已展开的条目
                    if (adapter.openLayout != null) {
                        adapter.openLayout.close();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Returning false lets the same touch go on to PlanDeleteClickListener, which can then
        // open this card.
        return false;
    }

}
