/*
 * Shows the department summaries of a report as swipeable pages with a category tab strip.
 * initView reads the list and a start position from the intent and creates one fragment and one
 * title per department, in list order. It then attaches the strip to the pager, jumps to the
 * requested page without animation and posts CategoryStripRunnable on the strip 200 ms later.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.pager.FragmentTabAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.home.PhyDeptSumDtosListBean;
import com.fenroria.healthtool.fragments.home.ProjectPresentationDetailsFragment;
import com.fenroria.healthtool.views.CategoryTabStrip;

import java.util.ArrayList;

/**
 * 项目报告界面的项目详情
 */
public class ProjectPresentationDetailsActivity extends BaseActivity {

    @Bind(R.id.vp_presentation)
    ViewPager vp_presentation;
    @Bind(R.id.category_strip)
    CategoryTabStrip category_strip;
    private FragmentTabAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private ArrayList<PhyDeptSumDtosListBean> deptList;
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_presentation_details;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initTitleBar(false, "报告详情", null, null, 0, 0, null);
        // A null or empty list leaves the pager without an adapter and the strip unattached.
        deptList = (ArrayList<PhyDeptSumDtosListBean>) getIntent().getSerializableExtra("data");
        // Defaults to 0 when absent; it is a page index, so it is meant to be below
        // deptList.size().
        position = getIntent().getIntExtra("position", 0);
        if (deptList != null && deptList.size() > 0) {
            fragments = new ArrayList<>();
            ArrayList<String> titles = new ArrayList<>();
            for (int i = 0; i < deptList.size(); i++) {
                titles.add(deptList.get(i).getDeptMessyName());
                fragments.add(ProjectPresentationDetailsFragment
                        .newInstance(deptList.get(i)));
            }
            pagerAdapter = new FragmentTabAdapter(
                    getSupportFragmentManager(), titles, fragments);
            vp_presentation.setAdapter(pagerAdapter);
            category_strip.setViewPager(vp_presentation);
            // false turns off the scroll animation for the initial page.
            vp_presentation.setCurrentItem(position, false);
            category_strip.postDelayed(new CategoryStripRunnable(
                    this), 200);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
