/*
 * Handles the family-member list response for MemberOfFamilyActivity. On success it replaces
 * memberList with the parsed entries in reverse order and gives them to the adapter. Either way,
 * it hides the progress bar, shows tv_add and stops the refresh indicator. On error it also shows
 * an empty-state layout or a toast and installs a retry listener.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.fenroria.healthtool.bean.personal.MemberOfFamilyListBean;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

import java.util.Collections;

class MemberOfFamilyListCallback implements RequestCallback {
    final MemberOfFamilyActivity activity;

    MemberOfFamilyListCallback(MemberOfFamilyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        if (data != null) {
            // Wrapping the raw array as {list:...} lets fastjson map it onto the bean's list
            // field.
            String json = "{list:" + data.toString() + "}";
            // Clearing first makes a refresh replace the rows rather than append to them.
            activity.memberList.clear();
            MemberOfFamilyListBean listBean = JSON.parseObject(json, MemberOfFamilyListBean.class);
            activity.memberList.addAll(listBean.getList());
            // The order is reversed, so server order [A,B,C] is shown as C,B,A.
            Collections.reverse(activity.memberList);
            activity.adapter.setMembers(activity.memberList);
        }
        activity.updateEmptyState();
        activity.progressBar.setVisibility(View.GONE);
        activity.tv_add.setVisibility(View.VISIBLE);
        if (activity.sw_refresh.isRefreshing()) {
            activity.sw_refresh.setRefreshing(false);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (activity.sw_refresh.isRefreshing()) {
            activity.sw_refresh.setRefreshing(false);
        }
        activity.tv_add.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        // With no rows, networkErrorCode selects layout 14 and any other code 13; with rows
        // already shown, a toast appears and the list stays.
        if (activity.memberList == null || activity.memberList.size() == 0) {
            if (code == HttpRequestManager.networkErrorCode) {
                activity.rl_empty_view.setStateLayout(14);
            } else {
                activity.rl_empty_view.setStateLayout(13);
            }
        } else {
            ToastUtil.showToast(activity.context, msg);
        }
        activity.rl_empty_view.setOnLoadDataClickListener(new MemberOfFamilyRetryListener(this));
    }
}
