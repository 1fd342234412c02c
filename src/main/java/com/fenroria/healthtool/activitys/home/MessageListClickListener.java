/*
 * Forwards a click to MessageListActivity.backToMyMessage and ignores the clicked view.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

class MessageListClickListener implements View.OnClickListener {
    final MessageListActivity owner;

    MessageListClickListener(MessageListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.backToMyMessage();
    }
}
