/*
 * Indicator-analysis screen where two checkboxes act as mutually exclusive tabs over a pager.
 * onCreate sets the layout, then initData binds the views, reads checkNo and reportId from the
 * intent, loads the stored user, selects the first tab and requests the data. The request uses
 * business code "0053" with the user's token and client id. Its response is parsed as
 * IndexAnalysisDataBean and handed to an IndexAnalysisCallback holding this activity. Tab changes
 * move the pager only after fragments holds entries.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.bean.archives.IndexAnalysisDataBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.fragments.home.AboutIndexFragment;
import com.fenroria.healthtool.fragments.home.IndexAnalysisFragment;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.views.LoadDataLayout;
import com.fenroria.healthtool.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
* 指标分析
* */
public class IndexAnalysisActivity extends FragmentActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @Bind(R.id.fl_left_back)FrameLayout fl_left_back;
    @Bind(R.id.cb_unclaimed)CheckBox cb_unclaimed;
    @Bind(R.id.cb_already_receive)CheckBox cb_already_receive;
    @Bind(R.id.vp_index)NoScrollViewPager vp_index;
    @Bind(R.id.rl_layouts)LoadDataLayout rl_layouts;
    /**
     * Page 0 belongs to cb_unclaimed and page 1 to cb_already_receive, matching the setCurrentItem
     * calls below.
     */
    ArrayList<Fragment>fragments = new ArrayList<Fragment>();
    AboutIndexFragment aboutFragment;
    IndexAnalysisFragment analysisFragment;
    private String checkNo,reportId;
    private UserBean userBean;



    /**
     * ButterKnife.bind must run before any field is touched. cb_unclaimed is checked before the
     * listeners are attached, so this first check does not run onCheckedChanged and its colour and
     * enabled changes are not applied here.
     */
    public void initData() {
        ButterKnife.bind(this);
        Intent intent = getIntent();
        checkNo = intent.getStringExtra("checkNo");
        reportId = intent.getStringExtra("reportId");
        // Must be loaded before loadAnalysisData, which reads the token and client id from it.
        userBean = UserSession.userInfoStore.load(this);
        cb_unclaimed.setChecked(true);
        fl_left_back.setOnClickListener(this);
        cb_already_receive.setOnCheckedChangeListener(this);
        cb_unclaimed.setOnCheckedChangeListener(this);
        loadAnalysisData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_analysis);
        KeyboardUtils.init(this);
        initData();
        // Called after initData, so the data request has already been started when the pager is
        // configured.
        vp_index.setNoScroll(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The frame acts as the back button and simply closes this screen.
            case R.id.fl_left_back:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.cb_unclaimed:
                if (isChecked){
                    cb_unclaimed.setTextColor(Color.parseColor("#ffffff"));
                    cb_already_receive.setTextColor(Color.parseColor("#F3582F"));
                    cb_unclaimed.setEnabled(false);
                    cb_already_receive.setEnabled(true);
                    cb_already_receive.setChecked(false);
                    // Skips the page switch while no fragments have been added, so setCurrentItem
                    // is never called on an empty pager.
                    if (fragments.size()>0){
                        vp_index.setCurrentItem(0);
                    }
                }
                break;
            case R.id.cb_already_receive:
                if (isChecked){
                    cb_already_receive.setTextColor(Color.parseColor("#ffffff"));
                    cb_unclaimed.setTextColor(Color.parseColor("#F3582F"));
                    cb_already_receive.setEnabled(false);
                    cb_unclaimed.setEnabled(true);
                    cb_unclaimed.setChecked(false);
                    if (fragments.size()>0){
                        vp_index.setCurrentItem(1);
                    }
                }
                break;
        }
    }

    final void loadAnalysisData() {
        rl_layouts.setStateLayout(11);
        Map<String , Object>params = new HashMap<>();
        params.put("_BIZCODE" , "0053");
        // Throws if the user store returned null, because the token and client id are read
        // straight from userBean.
        params.put("_TOKEN" ,userBean.getToken());
        params.put("clientId" ,userBean.getClientId());
        params.put("checkNo" , checkNo);
        params.put("reportId" ,reportId);
        // The activity itself is passed as the context, along with a progress message and the bean
        // class the response is parsed into.
        HttpRequestManager.getInstance().getWithParams(this, "正在加载中...", false, "https://health-service.example/2/service/service.json", IndexAnalysisDataBean.class, params, new IndexAnalysisCallback(this));
    }

}
