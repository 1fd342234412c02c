/*
 * Handles the abnormal-index response for HealthProblemActivity. It stores the bean, appends a
 * summary row counting the abnormal indexes to healthProblems and then calls loadProblemDetail, or
 * toasts the server error. Network errors show state 14 with a retry listener; other errors show
 * state 13 with none.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.home.HealthProblemListBean;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.ToastUtil;

final class HealthProblemCallback implements HealthRepository.Callback {

    final HealthProblemActivity activity;

    HealthProblemCallback(HealthProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // The result must be a non-null HealthProblemListBean, because it is cast and read without
        // a check.
        activity.abnomalBean = (HealthProblemListBean) object;
        if (activity.abnomalBean.getError() == null) {
            HealthProblemListBean rTitle = new HealthProblemListBean();
            rTitle.setTitle("检验异常指标");
            rTitle.setContent("来源《体检报告》");
            if (activity.abnomalBean.getAbnormalIndex() != null) {
                // The count is the list size as a string, so 3 abnormal indexes gives "3". A null
                // list gives "0", and the row is still added.
                rTitle.setNumber("" + activity.abnomalBean.getAbnormalIndex().size());
            } else {
                rTitle.setNumber("0");
            }
            rTitle.setIcon(R.drawable.icon_abnormal_inspection_index);
            // Appended after whatever the list already holds, then loadProblemDetail is called.
            activity.healthProblems.add(rTitle);
            activity.loadProblemDetail();
        } else {
            ToastUtil.showToast(activity.context, activity.abnomalBean.getError());
        }
        // State views are hidden after both the success branch and the server-error branch.
        activity.rl_layouts.hideStateViews();
    }

    @Override
    public void onError(int code, String message) {
        if (code == HttpRequestManager.networkErrorCode) {
            activity.rl_layouts.setStateLayout(14);
            activity.rl_layouts.setOnLoadDataClickListener(new HealthProblemRetryListener(this));
        } else {
            activity.rl_layouts.setStateLayout(13);
        }
    }
}
