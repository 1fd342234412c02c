/*
 * Loads the unclaimed list for PresentationListActivity and merges it with the copy cached in the
 * user info store. Entries beyond the cached count are appended with look set to true, and the
 * merged list becomes unclaimedList. It updates the unused count and the header, then saves the
 * list to the user and the store before the adapter gets it. On failure it shows a state layout or
 * a snackbar and installs a retry listener in both cases.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.fenroria.healthtool.bean.home.UnclaimedBean;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.utils.ToastUtil;

import java.util.ArrayList;

class UnclaimedListCallback implements HealthRepository.Callback {
    final PresentationListActivity activity;

    UnclaimedListCallback(PresentationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // State views are hidden before the null check, so a null response still clears them.
        activity.rl_layouts.hideStateViews();
        if (activity.sw_refresh.isRefreshing()) {
            activity.sw_refresh.setRefreshing(false);
        }

        // tempList stays null for a null response, and then none of the merge, save or adapter
        // steps below run.
        ArrayList<UnclaimedBean> tempList = null;

        if (response != null) {

            tempList = (ArrayList<UnclaimedBean>) response;

            // 判断缓存中的已读是否是最新的列表
            ArrayList<UnclaimedBean> unclaimedBeenList = UserSession.userInfoStore.load(activity.context).getUnclaimedBeenList();
            // With a cached list the response is merged into it; without one, the response is used
            // as it is.
            if (unclaimedBeenList != null && unclaimedBeenList.size() > 0) {
                if (tempList != null && tempList.size() > 0) {
                    int oldCount = unclaimedBeenList.size();
                    // Only growth counts: a response no longer than the cache leaves the cache
                    // unchanged, even if its entries differ. Example: with a cache of 3 and a
                    // response of 5, response items 3 and 4 are appended with look true.
                    if (tempList.size() > oldCount) {
                        for (int i = 0; i < tempList.size(); i++) {
                            if (i + 1 > oldCount) {
                                UnclaimedBean unclaimedBean = tempList.get(i);
                                unclaimedBean.setLook(true);
                                unclaimedBeenList.add(unclaimedBean);
                            }
                        }
                    }
                }
                // From here tempList and unclaimedList are the cached list object itself.
                tempList = unclaimedBeenList;
            }

            activity.unclaimedList = tempList;
            // On the first load, unused is set to the new size and the adapter is attached again.
            if (activity.firstLoad) {
                activity.unused = activity.unclaimedList.size();
                activity.lv_presentation.setAdapter(activity.adapter);
            } else {
                /**
                 * 判断当前返回列表的数量是否大于老列表，如果大于，则说明有新的任务进来
                 */
                if (activity.unused < activity.unclaimedList.size()) {
                    // Example: unused 4 and a list of 5 set unused to 5 and lower receivedCount by
                    // one. Above 0, headerNumber shows receivedList's size (not receivedCount); at
                    // 0 or below, the header view is removed and rightLayout shown.
                    activity.unused = activity.unclaimedList.size();
                    activity.receivedCount--;
                    if (activity.receivedCount > 0) {
                        activity.headerNumber.setText("" + activity.receivedList.size());
                    } else {
                        if (activity.headerView != null)
                            activity.lv_presentation.removeHeaderView(activity.headerView);
                        activity.rightLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            // 将最新列表保存到用户缓存中

            activity.user.setUnclaimedBeenList(tempList);
            // The save follows setUnclaimedBeenList because the next load merges against the list
            // read back from this store.
            UserSession.userInfoStore.save(activity.context, activity.user);
            activity.adapter.setUnclaimedList(activity.unclaimedList);

            // State layout 12 is shown only when both unclaimedList and receivedList are empty.
            if ((activity.unclaimedList == null || activity.unclaimedList.size() < 1) && (activity.receivedList == null || activity.receivedList.size() < 1)) {
                activity.rl_layouts.setStateLayout(12);
            }

        }
    }

    @Override
    public void onError(int errorCode, String message) {
        if (activity.sw_refresh.isRefreshing()) {
            activity.sw_refresh.setRefreshing(false);
        }
        // A full-screen error state appears only when no list is held yet; with a list shown, the
        // message goes to a snackbar instead.
        if (activity.unclaimedList == null || activity.unclaimedList.size() == 0) {
            if (HttpRequestManager.networkErrorCode == errorCode) {
                // State 14 is used for the network error code and 13 for any other.
                activity.rl_layouts.setStateLayout(14);
            } else {
                activity.rl_layouts.setStateLayout(13);
            }
        } else {
            ToastUtil.showWarningSnackbar(activity.titleText, message);
        }
        // The retry listener is installed on both paths, unlike UnReceivesListCallback, which sets
        // it only with the error state.
        activity.rl_layouts.setOnLoadDataClickListener(new LoadRetryListener(this));
    }
}
