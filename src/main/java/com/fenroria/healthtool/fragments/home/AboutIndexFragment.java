/*
 * Fragment that carries an IndexAnalysisDataBean through its argument bundle and binds six
 * TextViews and a LoadDataLayout from its layout. newInstance stores the bean under "data" and
 * onCreate reads it back. initView binds the views with ButterKnife, and onDestroyView releases
 * them.
 */
package com.fenroria.healthtool.fragments.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseFragment;
import com.fenroria.healthtool.bean.archives.IndexAnalysisDataBean;
import com.fenroria.healthtool.views.LoadDataLayout;

public class AboutIndexFragment extends BaseFragment {
    @Bind(R.id.tv_survey)
    TextView tvSurvey;
    @Bind(R.id.tv_survey_content)
    TextView tvSurveyContent;
    @Bind(R.id.tv_cause)
    TextView tvCause;
    @Bind(R.id.tv_cause_content)
    TextView tvCauseContent;
    @Bind(R.id.tv_suggestion)
    TextView tvSuggestion;
    @Bind(R.id.tv_suggestion_content)
    TextView tvSuggestionContent;
    @Bind(R.id.rl_layouts)
    LoadDataLayout rl_layouts;
    private IndexAnalysisDataBean indexAnalysisData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance, and the bean then
        // stays null.
        Bundle bundle = getArguments();
        if (bundle != null){
            indexAnalysisData = (IndexAnalysisDataBean) bundle.getSerializable("data");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_index;
    }

    @Override
    public void initView() {
        // Fills the @Bind fields from rootView through the generated binder, so the views must
        // already be present there.
        ButterKnife.bind(this,rootView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields after the view is gone so they do not keep holding the old view
        // hierarchy.
        ButterKnife.unbind(this);
    }

    public static AboutIndexFragment newInstance(IndexAnalysisDataBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",data);
        AboutIndexFragment aboutIndexFragment = new AboutIndexFragment();
        aboutIndexFragment.setArguments(bundle);
        return aboutIndexFragment;
    }
}
