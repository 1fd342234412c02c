/*
 * Plan-settings screen showing a pull-to-refresh list of journal plans, with an edit mode, a type
 * filter popup and an add button. initView binds the views and fills the list with fifteen sample
 * plans. The bound click handler toggles the filter popup, switches the adapter between edit and
 * normal mode, or opens the plan editor with "add". When the window first gains focus, the refresh
 * spinner is moved below the type header.
 */
package com.fenroria.healthtool.activitys.journal;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.journal.JournalPlanAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.journal.JournalPlanBean;
import com.fenroria.healthtool.utils.anim.TopDividerDecoration;
import com.fenroria.healthtool.views.EditItemRecyclerView;
import com.fenroria.healthtool.views.LoadDataLayout;
import com.fenroria.healthtool.views.ServicePopup;

import java.util.ArrayList;

/**
 * Description :设置计划
 */

public class SettingJournalPlanActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @Bind(R.id.rv_data)
    EditItemRecyclerView rv_data;
    @Bind(R.id.rl_layouts)LoadDataLayout rlLayouts;
    @Bind(R.id.tv_type)TextView tvType;
    @Bind(R.id.rl_type)RelativeLayout rlType;
    @Bind(R.id.sw_refresh)SwipeRefreshLayout sw_refresh;
    JournalPlanAdapter planAdapter;
    ArrayList<JournalPlanBean> planList;
    private ServicePopup typePopup;
    private ArrayList<String> typeList;
    /**
     * Stays true until the spinner offset has been applied once in onWindowFocusChanged.
     */
    private boolean offsetPending = true;
    @Bind(R.id.tv_add)TextView tv_add;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_journal_plan;
    }

    @Override
    public void initView() {
        super.initView();

        // onClick compares rightText with this same "编辑" string to decide which mode to switch to.
        initTitleBar(false,"设置计划",null,"编辑",0,0,null);
        ButterKnife.bind(this);
        sw_refresh.setColorSchemeResources(R.color.text_orange);
        sw_refresh.setOnRefreshListener(this);
        planList=new ArrayList<>();
        for(int i=0;i<15;i++){
            JournalPlanBean plan=new JournalPlanBean();
            plan.setTitle("睡覺");
            planList.add(plan);
        }
        planAdapter=new JournalPlanAdapter(R.layout.item_journal_plan,planList);
        planAdapter.setOperateListener(new SettingJournalPlanDeleteListener(this));
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rv_data.setLayoutManager(manager);
        rv_data.setAdapter(planAdapter);
        rv_data.addItemDecoration(new TopDividerDecoration(context, 45.0F));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {

    }

    @OnClick({R.id.rl_type,R.id.fl_right,R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_type:
                // The first tap builds the five filter labels and the popup, anchored on rlType,
                // and shows it. Later taps reuse that popup and toggle it between shown and
                // dismissed.
                if (typePopup == null) {
                    typeList = new ArrayList<>();
                    typeList.add("全部类型");
                    typeList.add("危险因素");
                    typeList.add("运动");
                    typeList.add("生活习惯");
                    typeList.add("用药");
                    typePopup = new ServicePopup(context, typeList, rlType);
                    typePopup.setItemOperateListener(new SettingJournalPlanNetworkCheck(this));
                    typePopup.show();
                } else {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    } else {
                        typePopup.show();
                    }
                }
                break;
            case R.id.fl_right:
                // With no plans there is nothing to edit, so the tap returns early and the label
                // stays as it is.
                if(planList==null||planList.size()==0){
                    return;
                }else{
                    // Entering edit mode enables editing before collapsing the item layouts.
                    // Leaving it disables editing first, resets the layouts, then clears the
                    // editing state. The label swaps between 编辑 and 完成 to match.
                    if(rightText.getText().toString().equals("编辑")){
                        rightText.setText("完成");
                        planAdapter.setEditEnabled(true);
                        planAdapter.setEditing(true);
                        planAdapter.collapseLayouts();

                    }else{
                        planAdapter.setEditEnabled(false);
                        planAdapter.resetLayouts();
                        planAdapter.setEditing(false);
                        rightText.setText("编辑");
                    }
                }
                break;
            case R.id.tv_add:
                Intent intent=new Intent(context,EditJournalPlanActivity.class);
                // Each tap starts a new editor activity with a plain startActivity, so no result
                // comes back to this screen.
                intent.putExtra("type","add");
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Measured height is only set after layout, which has happened by the time the window
        // gains focus. The flag stops later focus changes from applying the offset again. Example:
        // a 120 px header puts the spinner's resting position at 150 px, just below it.
        if (hasFocus && offsetPending) {
            int headHeight = rlType.getMeasuredHeight();
            sw_refresh.setProgressViewOffset(true, 0, headHeight + 30);
            offsetPending=false;
        }
    }
}
