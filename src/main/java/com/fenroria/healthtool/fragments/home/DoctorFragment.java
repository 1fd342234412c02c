/*
 * Fragment that shows one string, passed through its arguments, in a scrollable TextView.
 * newInstance stores the text under "content", onCreate reads it, and initView binds the view and
 * sets the text.
 */
package com.fenroria.healthtool.fragments.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseFragment;

public class DoctorFragment extends BaseFragment {
    @Bind(R.id.tv_content)
    TextView tv_content;
    private String content;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            content = bundle.getString("content");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this,rootView);
        // Lets the TextView scroll its own text when it is taller than the view, without a
        // surrounding ScrollView.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A missing argument or a null string leaves whatever text the layout defines.
        if (content != null){
            tv_content.setText(content);
        }
    }

    public static DoctorFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content",content);
        DoctorFragment doctorFragment = new DoctorFragment();
        doctorFragment.setArguments(bundle);
        return doctorFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bound fields are cleared here in onDestroy rather than in onDestroyView.
        ButterKnife.unbind(this);
    }
}
