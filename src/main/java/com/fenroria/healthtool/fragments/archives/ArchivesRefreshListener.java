/*
 * Handles the pull-to-refresh gesture. With no network it shows a warning snackbar anchored on the
 * avatar view and stops the spinner at once; otherwise it runs a full refresh of the fragment.
 */
package com.fenroria.healthtool.fragments.archives;

import android.support.v4.widget.SwipeRefreshLayout;

import com.fenroria.healthtool.utils.NetworkUtil;
import com.fenroria.healthtool.utils.ToastUtil;

class ArchivesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MyArchivesFragment fragment;

    ArchivesRefreshListener(MyArchivesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (!NetworkUtil.isNetworkAvailable(fragment.context)) {
            ToastUtil.showWarningSnackbar(fragment.ivUserAvatar, "网络异常,请检查网络是否连接");
            fragment.sw_refresh.setRefreshing(false);
        } else {
            fragment.refresh();
        }
    }
}
