/*
 * Sets up IndexAnalysisActivity's two pages from the index analysis data. Both fragments are
 * created from the same bean, added to the activity's fragments list and shown in vp_index through
 * a new FragmentTabAdapter. Errors set an error state on rl_layouts and install a
 * HomeLoadRetryListener that holds this callback.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.adapter.pager.FragmentTabAdapter;
import com.fenroria.healthtool.bean.archives.IndexAnalysisDataBean;
import com.fenroria.healthtool.fragments.home.AboutIndexFragment;
import com.fenroria.healthtool.fragments.home.IndexAnalysisFragment;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

final class IndexAnalysisCallback implements RequestCallback {

    final IndexAnalysisActivity activity;

    IndexAnalysisCallback(IndexAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        if (object != null) {
            IndexAnalysisDataBean data = (IndexAnalysisDataBean) object;
            if (data.getError() == null) {
                activity.analysisFragment = IndexAnalysisFragment.newInstance(data);
                activity.aboutFragment = AboutIndexFragment.newInstance(data);
                // The fragments are appended, so the list must start empty for the analysis page
                // to be at index 0 and the about page at index 1.
                activity.fragments.add(activity.analysisFragment);
                activity.fragments.add(activity.aboutFragment);
                FragmentTabAdapter adapter = new FragmentTabAdapter(activity.getSupportFragmentManager(),
                        null, activity.fragments);
                activity.vp_index.setAdapter(adapter);
                // The checkbox picks the starting page: checked opens index 0 (analysis),
                // unchecked opens index 1 (about). Passing false switches to it without a scroll
                // animation.
                if (activity.cb_unclaimed.isChecked()){
                    activity.vp_index.setCurrentItem(0, false);
                } else {
                    activity.vp_index.setCurrentItem(1, false);
                }
            } else {
                ToastUtil.showErrorToast(activity, data.getError());
            }
        }
        // Hidden after a success, a server error and a null response alike.
        activity.rl_layouts.hideStateViews();
    }

    @Override
    public void onError(int code, String message) {
        // networkErrorCode selects state 14; any other code selects state 13. Both get the same
        // retry listener.
        if (code == HttpRequestManager.networkErrorCode) {
            activity.rl_layouts.setStateLayout(14);
        } else {
            activity.rl_layouts.setStateLayout(13);
        }
        activity.rl_layouts.setOnLoadDataClickListener(new HomeLoadRetryListener(this));
    }
}
