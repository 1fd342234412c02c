/*
 * Builds HealthProblemActivity's problem list from the questionnaire response. It stores the bean
 * and appends one summary row for the disease list and one for the risk list when each is
 * non-empty. It then creates the adapter over healthProblems and attaches it to the recycler view,
 * with the activity as item-click listener. When neither list has entries, the questionnaire hint
 * image is shown. Any error only hides the state views.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.home.HealthProblemAdapter;
import com.fenroria.healthtool.bean.home.HealthProblemListBean;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.utils.ToastUtil;

class HealthProblemListCallback implements HealthRepository.Callback {

    final HealthProblemActivity activity;

    HealthProblemListCallback(HealthProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // As in HealthProblemCallback, the result is cast and read without a null check, so it
        // must be a non-null bean.
        activity.problemBean = (HealthProblemListBean) object;
        if (activity.problemBean.getError() == null) {
            // Each row is added only for a non-empty list, so healthProblems grows by zero, one or
            // two rows here. For example, 2 diseases and no risks adds a single row numbered "2".
            if (activity.problemBean.getDiseaseList() != null && activity.problemBean.getDiseaseList().size() > 0) {
                HealthProblemListBean rTitle = new HealthProblemListBean();
                rTitle.setTitle("既往异常情况");
                rTitle.setContent("来源《问诊问卷》");
                rTitle.setNumber("" + activity.problemBean.getDiseaseList().size());
                rTitle.setIcon(R.drawable.icon_past_abnormal_condition);
                activity.healthProblems.add(rTitle);
            }
            if (activity.problemBean.getRiskList() != null && activity.problemBean.getRiskList().size() > 0) {
                HealthProblemListBean Underlying = new HealthProblemListBean();
                Underlying.setTitle("健康风险因素");
                Underlying.setContent("来源《问诊问卷》");
                Underlying.setNumber("" + activity.problemBean.getRiskList().size());
                Underlying.setIcon(R.drawable.icon_health_risk_factors);
                activity.healthProblems.add(Underlying);
            }
            // The adapter is built on every success over healthProblems, which HealthProblemCallback
            // also appends to.
            activity.problemAdapter = new HealthProblemAdapter(R.layout.item_health_problem, activity.healthProblems);
            // The layout manager and adapter are replaced on every successful response, not
            // reused.
            LinearLayoutManager linearlayoutmanages = new LinearLayoutManager(activity.context);
            activity.problemAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
            activity.rv_health_problem.setLayoutManager(linearlayoutmanages);
            activity.rv_health_problem.setAdapter(activity.problemAdapter);
            activity.problemAdapter.setOnItemClickListener(activity);
            // no questionnaire data at all: show the questionnaire hint
            if (activity.problemBean.getRiskList() != null
                    || activity.problemBean.getDiseaseList() != null) {
                if ((activity.problemBean.getRiskList() == null || activity.problemBean.getRiskList().size() == 0)
                        && (activity.problemBean.getDiseaseList() == null || activity.problemBean.getDiseaseList().size() == 0)) {
                    activity.iv_investigation.setVisibility(View.VISIBLE);
                }
            } else {
                activity.iv_investigation.setVisibility(View.VISIBLE);
            }

        } else {
            ToastUtil.showToast(activity.context, activity.problemBean.getError());
        }
        activity.rl_layouts.hideStateViews();
    }

    @Override
    public void onError(int code, String message) {
        // Errors only hide the state views: no error layout, message or retry is set.
        activity.rl_layouts.hideStateViews();
    }
}
