/*
 * Shows a report's examination sections as a grid. Tapping a cell opens the details screen for
 * that section. The report bean arrives through the "data" argument. initView builds an empty
 * list, creates the adapter over it, and then copies in the report's sections. onItemClick passes
 * the whole list and the tapped position, so the details screen can start at the chosen section.
 */
package com.fenroria.healthtool.fragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.activitys.home.ProjectPresentationDetailsActivity;
import com.fenroria.healthtool.adapter.home.ProjectAdapter;
import com.fenroria.healthtool.base.BaseFragment;
import com.fenroria.healthtool.bean.home.PhyDeptSumDtosListBean;
import com.fenroria.healthtool.bean.home.ReportDetailsInfoBean;

import java.util.ArrayList;

public class ProjectFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private ReportDetailsInfoBean reportInfo;
    private GridView gridView;
    private ProjectAdapter adapter;
    /**
     * Filled once in initView. onItemClick sends it to the details screen.
     */
    private ArrayList<PhyDeptSumDtosListBean> projects;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            reportInfo = (ReportDetailsInfoBean) arguments.getSerializable("data");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project;
    }

    @Override
    public void initView() {
        // The list and adapter are created even when there is no report, so the grid always has an
        // adapter and clicks always have a list to read.
        projects = new ArrayList<>();
        gridView = (GridView) rootView.findViewById(R.id.gv_project);
        adapter = new ProjectAdapter(getActivity(), projects);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        // With no report or no sections, the grid stays empty.
        if (reportInfo != null && reportInfo.getPhyDeptSumDtos() != null) {
            // projects gets a copy of the sections for onItemClick, while the adapter receives the
            // report's own list.
            projects.addAll(reportInfo.getPhyDeptSumDtos());
            adapter.setItems(reportInfo.getPhyDeptSumDtos());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ProjectPresentationDetailsActivity.class);
        // Sends the full section list rather than just the tapped item, together with its
        // position. For example, tapping the third cell sends position 2.
        intent.putExtra("data", projects);
        intent.putExtra("position", position);
        getActivity().startActivity(intent);
    }

    /**
     * The report bean is stored under "data", the key onCreate reads back.
     */
    public static ProjectFragment newInstance(ReportDetailsInfoBean data){
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        ProjectFragment fragment = new ProjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
