/*
 * Receives MyMessageActivity's message data from HealthRepository. A non-null result replaces
 * owner.messageData, is broadcast to receivers in the same package, and is then handled by
 * refreshMessageData before the list or the empty state is chosen. On error a failure state with a
 * retry appears only when no messages are loaded; otherwise the message is toasted. Both paths
 * stop the progress bar and the swipe refresh.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.view.View;

import com.fenroria.healthtool.bean.home.MyMessageListBean;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.ToastUtil;

class MyMessageDataCallback implements HealthRepository.Callback {
    final MyMessageActivity owner;

    MyMessageDataCallback(MyMessageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        if (result != null) {
            owner.messageData = (MyMessageListBean) result;
            // pass the new message data on to the other screens
            Intent intent = new Intent("102");
            intent.setPackage(owner.getPackageName());
            intent.putExtra("messageData", owner.messageData);
            intent.putExtra("type", "readMessage");
            owner.sendBroadcast(intent);
            // The emptiness check below reads owner.messages only after refreshMessageData has run
            // on the new data.
            owner.refreshMessageData();
            if (owner.messages != null && owner.messages.size() > 0) {
                owner.showList();
                owner.rl_empty_view.hideStateViews();
            } else {
                // nothing to show
                owner.rl_empty_view.setStateLayout(12);
            }
        }
        // A null result skips the list update but still ends both loading indicators.
        if (owner.progressBar.isShown()) {
            owner.progressBar.setVisibility(View.GONE);
        }
        if (owner.sw_refresh.isRefreshing()) {
            owner.sw_refresh.setRefreshing(false);
        }
    }

    @Override
    public void onError(int code, String message) {
        // State views are hidden first, and one is shown again only when no messages are loaded.
        owner.rl_empty_view.hideStateViews();
        if (owner.sw_refresh.isRefreshing()) {
            owner.sw_refresh.setRefreshing(false);
        }
        if (owner.progressBar.isShown()) {
            owner.progressBar.setVisibility(View.GONE);
        }
        if (owner.messages == null || owner.messages.size() == 0) {
            // 14 for a network failure, 13 for any other error
            if (code == HttpRequestManager.networkErrorCode) {
                owner.rl_empty_view.setStateLayout(14);
            } else {
                owner.rl_empty_view.setStateLayout(13);
            }
            owner.rl_empty_view.setOnLoadDataClickListener(new MyMessageRetryListener(this));
        } else {
            // Loaded messages stay visible, and no retry listener is installed in this branch.
            ToastUtil.showToast(owner.context, message);
        }
    }
}
