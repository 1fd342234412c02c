/*
 * Shows a person's details from a health report on a fixed, read-only screen. newInstance puts the
 * report bean into the arguments, onCreate reads it back, and initView binds the seven TextViews
 * and fills only those whose source value is non-empty. Empty or null values leave the layout's
 * own text in place. Views are unbound in onDestroy.
 */
package com.fenroria.healthtool.fragments.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseFragment;
import com.fenroria.healthtool.bean.home.ReportDetailsInfoBean;
import com.fenroria.healthtool.utils.NumberFormatter;

public class PersonalFragment extends BaseFragment {

    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_sex)
    TextView tv_sex;
    @Bind(R.id.tv_age)
    TextView tv_age;
    @Bind(R.id.tv_phone_number)
    TextView tv_phone_number;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_consultation)
    TextView tv_consultation;
    @Bind(R.id.tv_address)
    TextView tv_address;
    /**
     * Stays null when no arguments were set; initView then fills nothing.
     */
    private ReportDetailsInfoBean reportInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Reads back the bean that newInstance stored under "data". A missing key gives null.
            reportInfo = (ReportDetailsInfoBean) arguments.getSerializable("data");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initView() {
        // Views must be bound before any setText call below.
        ButterKnife.bind(this, rootView);
        if (reportInfo != null) {
            // Each field is written only when its value is non-empty, so an empty value never
            // replaces the layout's default text.
            if (!TextUtils.isEmpty(reportInfo.getCallName()))
                tv_name.setText(reportInfo.getCallName());
            if (!TextUtils.isEmpty(reportInfo.getSexName()))
                tv_sex.setText(reportInfo.getSexName());
            if (!TextUtils.isEmpty(reportInfo.getAge()))
                tv_age.setText("" + NumberFormatter.formatWhole(Float.valueOf(reportInfo.getAge())));
            if (!TextUtils.isEmpty(reportInfo.getMobilePhoneNo()))
                tv_phone_number.setText(reportInfo.getMobilePhoneNo());
            if (!TextUtils.isEmpty(reportInfo.getPhExaminationDate()))
                tv_time.setText(reportInfo.getPhExaminationDate());
            if (!TextUtils.isEmpty(reportInfo.getReportNo()))
                tv_consultation.setText(reportInfo.getReportNo());
            if (!TextUtils.isEmpty(reportInfo.getSysCenterName()))
                tv_address.setText(reportInfo.getSysCenterName());
        }
    }

    /**
     * The report bean is stored as a Serializable under "data", the key onCreate reads.
     */
    public static PersonalFragment newInstance(ReportDetailsInfoBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        PersonalFragment fragment= new PersonalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens in onDestroy here rather than in onDestroyView.
        ButterKnife.unbind(this);
    }
}
