/*
 * Fills RiskFactorListActivity with either risk factors or ailments, chosen by activity.type. On
 * success it replaces the in-memory list and the DAO table with the new data, then shows the list
 * or state 12 and stops the refresh spinner. On error it stops the spinner and, if the current
 * list is empty, shows an error state whose retry listener reloads through the activity.
 */
package com.fenroria.healthtool.activitys.archives;

import com.fenroria.healthtool.application.SampleApplicationLike;
import com.fenroria.healthtool.bean.archives.AilmentListBean;
import com.fenroria.healthtool.bean.archives.RiskFactorListBean;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.ToastUtil;

class RiskFactorListLoadCallback implements RequestCallback {
    final RiskFactorListActivity activity;

    RiskFactorListLoadCallback(RiskFactorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        if (result != null) {
            // The cast below follows type, so the request must have been made for the same mode or
            // a ClassCastException results.
            if (activity.type.equals("risk")) {
                RiskFactorListBean response = (RiskFactorListBean) result;
                if (response.getError() == null) {
                    if (response.getDataList() != null && response.getDataList().size() > 0) {
                        // Clearing happens only when the new list has rows; an empty answer keeps
                        // the previous rows, which the display step below still shows.
                        activity.factors.clear();
                        // selectedFactors is cleared along with factors; the ailment branch has no
                        // such step.
                        activity.selectedFactors.clear();
                        // deleteAll then insertInTx leaves the stored table holding exactly this
                        // response's rows.
                        SampleApplicationLike.getDaoSession().getRiskFactorBeanDao().deleteAll();
                        SampleApplicationLike.getDaoSession().getRiskFactorBeanDao().insertInTx(response.getDataList());
                        activity.factors.addAll(response.getDataList());
                    } else {
                        // This state 12 is hidden right away by hideStateViews below, then set
                        // again if the list is still empty.
                        activity.rl_layouts.setStateLayout(12);
                    }
                } else {
                    ToastUtil.showToast(activity.context, response.getError());
                }
            } else {
                AilmentListBean response = (AilmentListBean) result;
                if (response.getError() == null) {
                    if (response.getDataList() != null && response.getDataList().size() > 0) {
                        activity.ailments.clear();
                        SampleApplicationLike.getDaoSession().getAilmentBeanDao().deleteAll();
                        SampleApplicationLike.getDaoSession().getAilmentBeanDao().insertInTx(response.getDataList());
                        activity.ailments.addAll(response.getDataList());
                    } else {
                        activity.rl_layouts.setStateLayout(12);
                    }
                } else {
                    ToastUtil.showToast(activity.context, response.getError());
                }
            }
        }
        // This display step runs after every success, including a null result or an error field,
        // so the list shows whatever rows it already held.
        activity.rl_layouts.hideStateViews();
        if (activity.type.equals("risk")) {
            if (activity.factors != null && activity.factors.size() > 0) {
                activity.adapter.setItems(activity.factors);
            } else {
                //没有数据
                activity.rl_layouts.setStateLayout(12);
            }
        } else {
            if (activity.ailments != null && activity.ailments.size() > 0) {
                activity.adapter.setItems(activity.ailments);
            } else {
                //没有数据
                activity.rl_layouts.setStateLayout(12);
            }
        }
        activity.sw_refresh.setRefreshing(false);
    }

    @Override
    public void onError(int networkResponseCode, String msg) {
        activity.sw_refresh.setRefreshing(false);
        // When the current mode's list already has rows, a failure only shows a toast. Otherwise the
        // layout shows 14 for a network error or 13 for any other error, with a retry.
        java.util.Collection<?> shown = activity.type.equals("risk") ? activity.factors : activity.ailments;
        if (shown != null && shown.size() != 0) {
            ToastUtil.showPlainToast(activity.context, msg);
        } else {
            if (networkResponseCode == HttpRequestManager.networkErrorCode) {
                activity.rl_layouts.setStateLayout(14);
            } else {
                activity.rl_layouts.setStateLayout(13);
            }
            activity.rl_layouts.setOnLoadDataClickListener(new LoadDataRetryListener(this));
        }
    }
}
