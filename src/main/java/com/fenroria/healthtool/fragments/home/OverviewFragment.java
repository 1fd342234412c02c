/*
 * Shows a report summary handed over in the fragment arguments. newInstance stores the text under
 * "summary", onCreate reads it back into the summary field, and initView puts it into tv_content
 * of the fragment_overview layout.
 */
package com.fenroria.healthtool.fragments.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseFragment;

/**
 * 体检综述: the report's summary text, scrolling inside its own view.
 */
public class OverviewFragment extends BaseFragment {
    private String summary;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the one newInstance writes; a fragment created without it keeps
            // summary null.
            summary = bundle.getString("summary");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_overview;
    }

    @Override
    public void initView() {
        TextView tv_content = (TextView) rootView.findViewById(R.id.tv_content);
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // With no summary the view keeps whatever text the layout gives it.
        if (summary != null) {
            tv_content.setText(summary);
        }
    }

    public static OverviewFragment newInstance(String summary) {
        Bundle bundle = new Bundle();
        bundle.putString("summary", summary);
        OverviewFragment fragment = new OverviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
