/*
 * Plan-type picker screen with a left RecyclerView of category titles and a right RecyclerView of
 * plan entries, both filled with sample beans in initView. initView reads the "type" extra, binds
 * the views, then builds both adapters. initListeners then attaches item-click handlers that
 * receive this activity, so it needs those adapters to exist already. ButterKnife bindings are
 * released in onDestroy.
 */
package com.fenroria.healthtool.activitys.journal;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.journal.PlanTypeContentAdapter;
import com.fenroria.healthtool.adapter.journal.PlanTypeTitleAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.journal.PlanTypeContentBean;
import com.fenroria.healthtool.bean.journal.PlanTypeTitleBean;

import java.util.ArrayList;

/**
 * Description :选择计划类型
 */

public class SelectedPlanTypeActivity extends BaseActivity {
    private ArrayList<PlanTypeTitleBean> titleList;
    PlanTypeTitleAdapter titleAdapter;
    @Bind(R.id.rv_level_content)
    RecyclerView rvLevelContent;
    @Bind(R.id.rv_level_title)
    RecyclerView rvLevelTitle;
    ArrayList<PlanTypeContentBean> contentList;
    private PlanTypeContentAdapter contentAdapter;

    String planType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selected_plan_type;
    }

    @Override
    public void initView() {
        super.initView();
        initTitleBar(false,"选择计划类型",null,null,0,0,null);

        // A null extra means no type was passed, and that drops the living-habit category below.
        planType=getIntent().getStringExtra("type");
        // Binding must happen before rvLevelTitle and rvLevelContent are used below; otherwise
        // those fields are still null.
        ButterKnife.bind(this);
        titleList=new ArrayList<>();
        // The title list holds two entries when a type was passed (living habit, then endurance)
        // and one otherwise. So the endurance item's position shifts from 1 to 0.
        if(planType!=null){
            PlanTypeTitleBean titleAA=new PlanTypeTitleBean();
            titleAA.setTitle("生活习惯");
            titleAA.setSelectedImage(R.drawable.icon_living_habit);
            titleAA.setUnSelectedImage(R.drawable.iconfont_living_habit);
            titleList.add(titleAA);
        }
        PlanTypeTitleBean titleAB=new PlanTypeTitleBean();
        titleAB.setTitle("耐力运动");
        titleAB.setSelectedImage(R.drawable.icon_endurance_exercise);
        titleAB.setUnSelectedImage(R.drawable.iconfont_endurance_exercise_gray);
        titleList.add(titleAB);

        titleAdapter=new PlanTypeTitleAdapter(R.layout.item_plan_type_title,titleList);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvLevelTitle.setLayoutManager(manager);
        rvLevelTitle.setAdapter(titleAdapter);


        contentList=new ArrayList<>();
        // Twenty placeholder rows: index 0 gets one title, and indexes 1 to 19 share another.
        for(int i=0;i<20;i++){
            PlanTypeContentBean content=new PlanTypeContentBean();
            if(i==0){
                content.setTitle("吃药");
            }else{
                content.setTitle("看电影");
            }

            contentList.add(content);
        }
        contentAdapter=new PlanTypeContentAdapter(R.layout.item_plan_type_content,contentList);

        LinearLayoutManager managerContent = new LinearLayoutManager(context);
        rvLevelContent.setLayoutManager(managerContent);
        rvLevelContent.setAdapter(contentAdapter);

    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Both adapters are created in initView; if this ran first, these calls would throw a
        // NullPointerException.
        titleAdapter.setOnItemClickListener(new PlanTypeTitleItemClick(this));
        contentAdapter.setOnItemClickListener(new PlanTypeContentItemClick(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
