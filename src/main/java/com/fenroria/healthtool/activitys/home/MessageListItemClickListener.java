/*
 * Forwards a tap on a message row to MessageListActivity.markReadThenOpen with the row position;
 * the view and operate type are ignored, so every kind of tap takes the same path.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.listener.OperateListener;

class MessageListItemClickListener implements OperateListener {
    final MessageListActivity owner;

    MessageListItemClickListener(MessageListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onOperate(View view, int position, OperateType operateType) {
        owner.markReadThenOpen(position);
    }
}
