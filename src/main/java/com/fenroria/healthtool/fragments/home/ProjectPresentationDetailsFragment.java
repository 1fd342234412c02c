/*
 * Shows one examination section: a summary text in a list header, followed by the section's check
 * items under sticky headers. The section bean comes through the "data" argument. initView binds
 * the list, inflates and attaches the header, attaches an adapter over an empty list, and then
 * fills the summary and items when they exist. Views are unbound in onDestroy.
 */
package com.fenroria.healthtool.fragments.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.home.PresentationDetailsAdapter;
import com.fenroria.healthtool.base.BaseFragment;
import com.fenroria.healthtool.bean.home.PhyDeptSumDtosBean;
import com.fenroria.healthtool.bean.home.PhyDeptSumDtosListBean;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import java.util.ArrayList;

public class ProjectPresentationDetailsFragment extends BaseFragment{

    @Bind(R.id.lv_presentation)
    StickyListHeadersListView lv_presentation;
    /**
     * Points into the inflated header layout, so setting its text changes the header shown above
     * the items.
     */
    private TextView summaryView;
    private PresentationDetailsAdapter adapter;
    private ArrayList<PhyDeptSumDtosBean> checkItems;
    /**
     * Stays null when no arguments were set; only the empty list and header are shown then.
     */
    private PhyDeptSumDtosListBean deptInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            deptInfo = (PhyDeptSumDtosListBean) arguments.getSerializable("data");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_presentation_details;
    }

    @Override
    public void initView() {
        // Binding comes first because lv_presentation is used right after.
        ButterKnife.bind(this, rootView);
        // The header is inflated without a parent. addHeaderView then places it above the list
        // items, and this happens before the adapter is set.
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_presentation_details_head, null);
        summaryView = (TextView) view.findViewById(R.id.tv_content);
        lv_presentation.addHeaderView(view);
        checkItems = new ArrayList<>();
        // The adapter wraps checkItems, the same list that is filled below.
        adapter = new PresentationDetailsAdapter(getActivity(), checkItems);
        lv_presentation.setAdapter(adapter);
        if (deptInfo != null) {
            // A null summary leaves the header's default text.
            if (deptInfo.getDeptSummary() != null){
                summaryView.setText(deptInfo.getDeptSummary());
            }
            if (deptInfo.getPhyCheckInfoDtos() != null) {
                // The items are copied into checkItems and then given to the adapter. A null item
                // list leaves the list with only its header.
                checkItems.addAll(deptInfo.getPhyCheckInfoDtos());
                adapter.setItems(checkItems);
            }
        }
    }

    /**
     * The section bean is stored under "data", the key onCreate reads.
     */
    public static ProjectPresentationDetailsFragment newInstance(PhyDeptSumDtosListBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        ProjectPresentationDetailsFragment fragment = new ProjectPresentationDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding here sets lv_presentation to null after the fragment is destroyed.
        ButterKnife.unbind(this);
    }
}
