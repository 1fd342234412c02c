/*
 * Callback for the information list request that refreshes the home page's information section. An
 * error-free response replaces informationList and passes it to the adapter, while an error
 * response only shows a toast. Whatever the list then holds is saved into informationCache when
 * not already there, and the more-information row is shown. On the first load it also starts the
 * version check unless MainActivity.isReloginNeeded is set; both outcomes hide the progress bar
 * and end the refresh spinner.
 */
package com.fenroria.healthtool.fragments.home;

import android.view.View;

import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.bean.home.InformationListBean;
import com.fenroria.healthtool.dao.InformationBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class InformationLoadCallback implements RequestCallback {

    final HomePageFragment homePageFragment;

    InformationLoadCallback(HomePageFragment fragment) {
        this.homePageFragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        InformationListBean informationListBean;
        if (data != null) {
            informationListBean = (InformationListBean) data;
            if (informationListBean.getError() == null) {
                homePageFragment.informationList.clear();
                // An empty result leaves informationList empty, and the adapter is told either way.
                if (informationListBean.getList() != null &&
                        informationListBean.getList().size() > 0) {
                    homePageFragment.informationList.addAll(informationListBean.getList());
                }
                homePageFragment.informationAdapter.setNewData(homePageFragment.informationList);
            } else {
                ToastUtil.showErrorToast(homePageFragment.getActivity(), informationListBean.getError());
            }
        }
        // This block runs even when the response was null or an error, so it acts on whatever
        // informationList already held.
        if (homePageFragment.informationList != null && homePageFragment.informationList.size() > 0) {
            for (int i = 0; i < homePageFragment.informationList.size(); i++) {
                // contains and save both take the cache itself as second argument; an item already
                // cached is not saved again.
                if (!homePageFragment.informationCache.contains(homePageFragment.informationList.get(i),
                        homePageFragment.informationCache)) {
                    homePageFragment.informationCache.save(homePageFragment.informationList.get(i),
                            homePageFragment.informationCache);
                }
            }
            homePageFragment.ll_more_information.setVisibility(View.VISIBLE);
        }

        // isFirstLoad stays true while a relogin is pending, so checkVersion runs on the first
        // load that succeeds after it.
        if (homePageFragment.isFirstLoad) {
            if (!MainActivity.isReloginNeeded) {
                homePageFragment.checkVersion();
                homePageFragment.isFirstLoad = false;
            }
        }
        homePageFragment.pb_load.setVisibility(View.GONE);
        homePageFragment.sw_refresh.setRefreshing(false);
    }

    @Override
    public void onError(int code, String message) {
        homePageFragment.sw_refresh.setRefreshing(false);
        homePageFragment.pb_load.setVisibility(View.GONE);
        // On error the version check is skipped, yet isFirstLoad is still cleared when no relogin
        // is needed, so a later success will not check either.
        if (homePageFragment.isFirstLoad) {
            if (!MainActivity.isReloginNeeded)
                homePageFragment.isFirstLoad = false;
        }
    }
}
