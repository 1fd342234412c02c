/*
 * Handles each page reply for MyHealthServiceActivity's card list. A fresh load clears owner.cards
 * and recomputes owner.remainingPages from the server total. Every success appends the page,
 * refreshes the empty state and pushes the list to the adapter. On error the saved page counters
 * are restored, and the failure shows as a state layout when nothing is loaded, or otherwise as a
 * toast and a failed load-more.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.fenroria.healthtool.bean.home.MyHealthServiceListBean;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.EmptyViewHelper;
import com.fenroria.healthtool.utils.NumberFormatter;
import com.fenroria.healthtool.utils.ToastUtil;

class MyHealthServiceDataCallback implements RequestCallback {
    final MyHealthServiceActivity owner;

    MyHealthServiceDataCallback(MyHealthServiceActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        if (result != null) {
            MyHealthServiceListBean myHealthServiceListBean = (MyHealthServiceListBean) result;
            if (myHealthServiceListBean.getError() == null) {
                if (!owner.loadingMore) {
                    owner.cards.clear();
                    // The total passes through NumberFormatter.formatWhole before it is parsed,
                    // and a result that is not a whole-number string makes Integer.valueOf throw.
                    // The parsed total and owner.pageSize then give the page count.
                    owner.remainingPages = EmptyViewHelper.getInstance(owner.context).calculatePageIndex(Integer.valueOf(NumberFormatter.formatWhole(myHealthServiceListBean.getTotalSize())), owner.pageSize, "\u5df2\u52a0\u8f7d\u5168\u90e8\u6570\u636e");
                }
                owner.cards.addAll(myHealthServiceListBean.getDataList());
            } else {
                ToastUtil.showToast(owner.context, myHealthServiceListBean.getError());
            }
        }
        owner.refreshEmptyState();
        if (owner.progressBar.isShown()) {
            owner.progressBar.setVisibility(View.GONE);
        }
        // This runs even after an error reply or a null result, so the adapter gets the current
        // cards again.
        owner.adapter.setNewData(owner.cards);
        owner.sw_refresh.setRefreshing(false);
        owner.adapter.loadMoreComplete();
    }

    @Override
    public void onError(int code, String message) {
        // The counters are restored from owner.savedRemainingPages and owner.savedPageNo.
        owner.remainingPages = owner.savedRemainingPages;
        owner.pageNo = owner.savedPageNo;
        owner.sw_refresh.setRefreshing(false);
        if (owner.progressBar.isShown()) {
            owner.progressBar.setVisibility(View.GONE);
        }
        if (owner.cards == null || owner.cards.size() == 0) {
            // 14 for a network failure, 13 for any other error
            if (code == HttpRequestManager.networkErrorCode) {
                owner.fl_inner.setStateLayout(14);
            } else {
                owner.fl_inner.setStateLayout(13);
            }
        } else {
            // Cards that are already shown stay in place; the message is toasted and the load-more
            // footer marks the failure.
            ToastUtil.showToast(owner.context, message);
            owner.adapter.loadMoreFail();
        }
        // A new retry listener is installed on every error.
        owner.fl_inner.setOnLoadDataClickListener(new MyHealthServiceRetryListener(this));
    }
}
