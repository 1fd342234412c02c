/*
 * Shows the health-problem categories for one report and opens a detail screen when one is tapped.
 * initView binds the views, reads the report id from the launching intent and starts
 * loadHealthProblems, which asks HealthRepository for business code "0057" and hands the result to
 * a HealthProblemCallback holding this activity. Taps are matched on the tapped item's title, and
 * the list passed on comes from problemBean or abnomalBean. Those beans and healthProblems are
 * expected to be filled before an item is tapped.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.adapter.home.HealthProblemAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.home.HealthProblemListBean;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.views.LoadDataLayout;

import java.util.ArrayList;

public class HealthProblemActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.tv_manager)
    TextView tv_manager;
    @Bind(R.id.rv_health_problem)
    RecyclerView rv_health_problem;
    @Bind(R.id.iv_investigation)
    ImageView iv_investigation;

    @Bind(R.id.rl_layouts)
    LoadDataLayout rl_layouts;

    private String reportId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_problem;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initTitleBar(false, "健康问题", null, null, 0, 0, null);
        // Null when the intent carries no "reportId" extra, and in that case it is sent as null in
        // the request.
        reportId = getIntent().getStringExtra("reportId");
        // Created before the request is sent, so the list already exists when the response arrives
        // or an item is tapped.
        healthProblems = new ArrayList<>();
        tv_manager.setOnClickListener(this);
        iv_investigation.setOnClickListener(this);
        loadHealthProblems();
    }


    /**
     * 加载健康问题
     */
    final void loadHealthProblems() {
        rl_layouts.setStateLayout(11);
        // The callback receives this activity, which is how results get back into the fields
        // above.
        HealthRepository.getInstance().loadHealthProblems(context, "0057", reportId, new HealthProblemCallback(this));
    }

    /**
     * Source of the abnormal-index list passed on for the "检验异常指标" item.
     */
    HealthProblemListBean abnomalBean;


    /**
     * 加载问题详情
     */
    final void loadProblemDetail() {
        // Uses business code "0054" without a report id and sends its result to a different
        // callback class than loadHealthProblems.
        HealthRepository.getInstance().loadHealthProblems(context, "0054", null, new HealthProblemListCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through and do nothing.
        switch (v.getId()) {
            case R.id.tv_manager:
                startActivity(new Intent(context, HealthAssessmentActivity.class));
                break;
            case R.id.iv_investigation:
                startActivity(new Intent(context, QuestionnaireInvestigationActivity.class));
                break;
        }
    }


    HealthProblemAdapter problemAdapter;
    ArrayList<HealthProblemListBean> healthProblems;
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes healthProblems, so that list must be in the adapter's order. The String
        // switch compares titles with equals, and a title matching none of the three cases opens
        // nothing.
        switch (healthProblems.get(position).getTitle()) {
            case "既往异常情况":
                Intent intent1 = new Intent(context, AbnormalSituationActivity.class);
                // Each target screen receives its list under the same ActivityNavigator.codeOk
                // key, so the receiving screens must read that key.
                intent1.putExtra(ActivityNavigator.codeOk, problemBean.getDiseaseList());
                startActivity(intent1);
                break;
            case "检验异常指标":
                Intent intent2 = new Intent(context, AbnomalyIndexActivity.class);
                intent2.putExtra(ActivityNavigator.codeOk, abnomalBean.getAbnormalIndex());
                startActivity(intent2);
                break;
            case "健康风险因素":
                Intent intent3 = new Intent(context, AbnormalFactorActivity.class);
                intent3.putExtra(ActivityNavigator.codeOk, problemBean.getRiskList());
                startActivity(intent3);
                break;
        }
    }

    /**
     * Supplies both the disease list and the risk list, for the first and third item types.
     */
    HealthProblemListBean problemBean;
}
