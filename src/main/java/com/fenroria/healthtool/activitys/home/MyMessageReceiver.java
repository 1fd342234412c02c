/*
 * Updates MyMessageActivity when a broadcast arrives: the serializable messageData extra replaces
 * owner.messageData, refreshMessageData runs, and owner.messages goes to the adapter.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenroria.healthtool.bean.home.MyMessageListBean;

class MyMessageReceiver extends BroadcastReceiver {
    final MyMessageActivity owner;

    MyMessageReceiver(MyMessageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the extra is missing, getSerializableExtra returns null, and owner.messageData
        // becomes null.
        owner.messageData = (MyMessageListBean) intent.getSerializableExtra("messageData");
        owner.refreshMessageData();
        owner.adapter.setMessages(owner.messages);
    }
}
