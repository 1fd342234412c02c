/*
 * Forwards a tap on a message row to MyMessageAdapter's listener with the bound position and no
 * operation type, so the receiver can tell taps apart only by position.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;

class MessageClickListener implements View.OnClickListener {

    final MyMessageAdapter adapter;

    final int position;

    MessageClickListener(MyMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onOperate(v, this.position, null);
        }
    }
}
