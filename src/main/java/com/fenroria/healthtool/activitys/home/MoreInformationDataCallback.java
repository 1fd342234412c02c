/*
 * Handles each page reply for MoreInformationActivity's paged list, both for fresh loads and for
 * load-more requests. A fresh reply resets owner.infoList and owner.cachedList and recomputes
 * owner.remainingPages from the server total. After the initial load it also shows a short-lived
 * refresh tip. When items exist, the paging state and all loaded items are written through the DAO
 * session. An error restores the saved page counters and then shows either a failure state or a
 * failed load-more, and it installs a retry that reloads from the first page.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.fenroria.healthtool.application.SampleApplicationLike;
import com.fenroria.healthtool.bean.home.InformationListBean;
import com.fenroria.healthtool.dao.InformationPageBean;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.EmptyViewHelper;
import com.fenroria.healthtool.utils.ToastUtil;

import java.util.ArrayList;

class MoreInformationDataCallback implements RequestCallback {
    final MoreInformationActivity owner;

    MoreInformationDataCallback(MoreInformationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        if (owner.infoList == null) {
            owner.infoList = new ArrayList<>();
        }
        InformationListBean listBean = null;
        if (result != null) {
            listBean = (InformationListBean) result;
            if (listBean.getError() == null) {
                // owner.loadingMore separates appending another page from replacing the list; only
                // a fresh load resets both lists and the page count.
                if (!owner.loadingMore) {
                    owner.infoList.clear();
                    owner.cachedList.clear();
                    // The server total arrives as a string and is parsed into owner.retryCount; a
                    // non-numeric total makes Integer.valueOf throw. That total and owner.pageSize
                    // then give owner.remainingPages.
                    owner.retryCount = Integer.valueOf(listBean.getTotal_number());
                    owner.remainingPages = EmptyViewHelper.getInstance(owner.context).calculatePageIndex(owner.retryCount, owner.pageSize, "\u5df2\u7ecf\u52a0\u8f7d\u5168\u90e8\u8d44\u8baf");
                    // The tip appears only on refreshes after the first load that shows items,
                    // because owner.initialLoad is cleared further down once the list is
                    // non-empty.
                    if (!owner.initialLoad) {
                        owner.tv_content.setText("\u5df2\u5237\u65b0" + listBean.getList().size() + "\u6761\u8d44\u8baf");
                        owner.tv_content.setVisibility(View.VISIBLE);
                        // Every pending callback on owner.handler is dropped first, so a hide task
                        // left from an earlier refresh cannot hide this tip early; the tip then
                        // hides 2000 ms later.
                        owner.handler.removeCallbacksAndMessages(null);
                        owner.handler.postDelayed(new MoreInformationHideTipRunnable(this), 2000);
                    }
                }
                // owner.cachedList grows page by page alongside owner.infoList and is the list
                // that gets written to the database below.
                owner.cachedList.addAll(listBean.getList());
                owner.infoList.addAll(listBean.getList());
            } else {
                ToastUtil.showToast(owner.context, listBean.getError());
            }
        }
        owner.rl_layouts.hideStateViews();
        // This is also reached on a null result or an error reply; with nothing loaded the empty
        // state is shown, otherwise the earlier items stay.
        if (owner.infoList == null || owner.infoList.size() <= 0) {
            // nothing to show
            owner.rl_layouts.setStateLayout(12);
        } else {
            owner.initialLoad = false;
            if (owner.pageInfo == null) {
                owner.pageInfo = new InformationPageBean();
            }
            owner.pageInfo.setCountPager(owner.remainingPages);
            owner.pageInfo.setPaginationSize(owner.pageSize);
            owner.pageInfo.setPaginationNo(owner.pageNo);
            if (listBean != null) {
                owner.pageInfo.setTotal_number(Integer.valueOf(listBean.getTotal_number()));
            }
            // cache the paging state and the loaded items
            SampleApplicationLike.getDaoSession().getInformationPageBeanDao().delete(owner.pageInfo);
            SampleApplicationLike.getDaoSession().getInformationPageBeanDao().insert(owner.pageInfo);
            // All item rows are replaced with every loaded page, not just the newest, and the
            // insert runs in one transaction.
            SampleApplicationLike.getDaoSession().getInformationBeanDao().deleteAll();
            SampleApplicationLike.getDaoSession().getInformationBeanDao().insertInTx(owner.cachedList);
            owner.updateHeader();
        }
        if (owner.sw_refresh.isRefreshing()) {
            owner.sw_refresh.setRefreshing(false);
        }
        if (owner.infoList.size() > 0) {
            owner.rl_layouts.hideStateViews();
        }
        // Runs on every reply so the adapter's load-more footer leaves its loading state.
        owner.adapter.loadMoreComplete();
    }

    @Override
    public void onError(int code, String message) {
        // owner.remainingPages and owner.pageNo are restored from the copies held in
        // owner.savedCount and owner.savedPage.
        owner.remainingPages = owner.savedCount;
        owner.pageNo = owner.savedPage;
        if (owner.sw_refresh.isRefreshing()) {
            owner.sw_refresh.setRefreshing(false);
        }
        if (owner.infoList == null || owner.infoList.size() == 0) {
            // 14 for a network failure, 13 for any other error
            if (code == HttpRequestManager.networkErrorCode) {
                owner.rl_layouts.setStateLayout(14);
            } else {
                owner.rl_layouts.setStateLayout(13);
            }
        } else {
            // When items are already on screen, they are kept and only the load-more footer shows
            // the failure.
            owner.adapter.loadMoreFail();
        }
        // A new retry listener is installed on every error, and retrying reloads from the first
        // page.
        owner.rl_layouts.setOnLoadDataClickListener(new MoreInformationRetryListener(this));
    }
}
