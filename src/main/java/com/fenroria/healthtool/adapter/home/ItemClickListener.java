/*
 * Forwards a click to the message list adapter's operate listener, passing the clicked view and
 * the position fixed when the listener was built.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final MessageListAdapter adapter;
    final int position;

    ItemClickListener(MessageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no operate listener is set. The third argument is always null
        // here.
        if (adapter.operateListener != null) {
            adapter.operateListener.onOperate(v, position, null);
        }
    }
}
