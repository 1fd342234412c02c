/*
 * Finishes a mark-as-read request for one message in MessageListActivity. On success it opens the
 * message, flags it read in owner.messages and lowers the count of the category chosen by
 * owner.type in owner.data. It then broadcasts owner.data under two actions to receivers in the
 * same package. On error it only hides the progress bar, so the message is neither opened nor
 * marked.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.view.View;

import com.fenroria.healthtool.bean.home.MessageInfoBean;
import com.fenroria.healthtool.network.RequestCallback;

class MessageReadCallback implements RequestCallback {
    final MessageListActivity owner;
    /**
     * This is the index into owner.messages of the message being marked. It must still be valid
     * when the reply arrives, because the list is not searched again.
     */
    final int position;

    MessageReadCallback(MessageListActivity owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSuccess(Object result) {
        owner.openMessage(position);
        owner.messages.get(position).setReadState("1");
        owner.adapter.setItems(owner.messages);
        // lower the count of the current message category by the message just read
        switch (owner.type) {
            case 0:
                // The count is stored as a string, so it is parsed, decremented and written back;
                // for example "3" becomes "2". owner.selectedIndex is reused to hold the number.
                // If owner.type is outside 0 to 3, no count changes, but both broadcasts still go
                // out.
                owner.selectedIndex = Integer.valueOf(owner.data.getSystemMessage().getCount());
                owner.selectedIndex -= 1;
                owner.data.getSystemMessage().setCount(owner.selectedIndex + "");
                owner.data.getSystemMessage().setMessage(owner.messages);
                break;
            case 1:
                owner.selectedIndex = Integer.valueOf(owner.data.getTestOrder().getCount());
                owner.selectedIndex -= 1;
                owner.data.getTestOrder().setCount(owner.selectedIndex + "");
                owner.data.getTestOrder().setMessage(owner.messages);
                break;
            case 2:
                owner.selectedIndex = Integer.valueOf(owner.data.getTestReport().getCount());
                owner.selectedIndex -= 1;
                owner.data.getTestReport().setCount(owner.selectedIndex + "");
                owner.data.getTestReport().setMessage(owner.messages);
                break;
            case 3:
                owner.selectedIndex = Integer.valueOf(owner.data.getHealthButler().getCount());
                owner.selectedIndex -= 1;
                owner.data.getHealthButler().setCount(owner.selectedIndex + "");
                owner.data.getHealthButler().setMessage(owner.messages);
                break;
        }
        // pass the updated message data on to the other screens
        Intent intent = new Intent("102");
        intent.setPackage(owner.getPackageName());
        intent.putExtra("messageData", owner.data);
        intent.putExtra("type", "readMessage");
        owner.sendBroadcast(intent);

        // The second broadcast carries the same data under another action and has no type extra.
        Intent intent3 = new Intent("105");
        intent3.setPackage(owner.getPackageName());
        intent3.putExtra("messageData", owner.data);
        owner.sendBroadcast(intent3);
        owner.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(int code, String message) {
        owner.progressBar.setVisibility(View.GONE);
    }
}
