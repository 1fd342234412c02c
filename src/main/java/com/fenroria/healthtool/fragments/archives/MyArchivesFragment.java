/*
 * Drives the personal archive tab. initView binds the views, registers the broadcast receiver and
 * sets up pull-to-refresh, and onDestroy unbinds the views and unregisters the receiver. The first
 * time the tab becomes visible, refresh loads the stored user into the avatar and name views, then
 * requests the archive over HTTP. ArchivesResponseHandler writes the result into archives and
 * calls bindArchives. The helper classes in this package read and write the package-private views,
 * user and archives directly, so those fields are state they share. Taps on the summary rows open
 * detail screens with data held from the last bind.
 */
package com.fenroria.healthtool.fragments.archives;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.activitys.archives.AbnormityStateActivity;
import com.fenroria.healthtool.activitys.archives.EditHeightWeightActivity;
import com.fenroria.healthtool.activitys.archives.RiskFactorActivity;
import com.fenroria.healthtool.activitys.home.AbnomalyIndexActivity;
import com.fenroria.healthtool.activitys.home.PresentationListActivity;
import com.fenroria.healthtool.activitys.personal.PersonalInfoActivity;
import com.fenroria.healthtool.base.BaseFragment;
import com.fenroria.healthtool.bean.archives.MyArchivesBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.BroadcastRegister;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Personal health archive tab. It shows the stored user (UserSession) and archive data fetched from
 * the server, or the copy saved with the user when the request fails.
 */
public class MyArchivesFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.iv_user_avatar)
    CircleImageView ivUserAvatar;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_weight_value)
    TextView tvUserWeightValue;
    @Bind(R.id.tv_weight_state)
    TextView tvWeightState;
    @Bind(R.id.ll_weight)
    LinearLayout llWeight;
    @Bind(R.id.tv_check_exception)
    TextView tvCheckException;
    @Bind(R.id.ll_check_exception)
    LinearLayout llCheckException;
    @Bind(R.id.tv_health_risk)
    TextView tvHealthRisk;
    @Bind(R.id.ll_health_risk)
    LinearLayout llHealthRisk;
    @Bind(R.id.tv_past_abnormal)
    TextView tvPastAbnormal;
    @Bind(R.id.ll_past_abnormal)
    LinearLayout llPastAbnormal;
    @Bind(R.id.tv_disease_risk)
    TextView tvDiseaseRisk;
    @Bind(R.id.tv_disease_risk_number)
    TextView tvDiseaseRiskNumber;
    @Bind(R.id.ll_disease_risk)
    LinearLayout llDiseaseRisk;
    @Bind(R.id.rl_my_medical_report)
    RelativeLayout rlMyMedicalReport;
    @Bind(R.id.rl_my_health_plan)
    RelativeLayout rlMyHealthPlan;
    @Bind(R.id.rl_healthy_living_survey)
    RelativeLayout rlHealthyLivingSurvey;
    @Bind(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;

    /**
     * These start at 0 until bindArchives copies them from an archive; a tap on the weight row
     * before any load sends 0 and 0.0 to the editor.
     */
    private int height = 0;
    private float weight = 0f;
    /**
     * Guards the one-time automatic load in setUserVisibleHint; later loads come from
     * pull-to-refresh or broadcasts.
     */
    private boolean firstLoad = true;

    /**
     * The last user that loadUser read from UserSession's store. When no user is stored this is
     * null, and requestArchives then skips the request.
     */
    UserBean user;
    /**
     * Set by ArchivesResponseHandler, either to the server result or to the user's saved copy;
     * onClick and bindArchives read it.
     */
    MyArchivesBean archives;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_archives;
    }

    @Override
    public void initView() {
        // Views must be bound before the refresh layout is configured below, since every field
        // used there is null until then.
        ButterKnife.bind(this, rootView);

        // The receiver is a field initialized when the fragment is built, so it already exists
        // here; onDestroy unregisters the same instance.
        BroadcastRegister.getInstance(context).registerAction107(receiver);

        sw_refresh.setColorSchemeResources(R.color.text_orange, R.color.refresh_red, R.color.refresh_green, R.color.refresh_blue);
        sw_refresh.setOnRefreshListener(new ArchivesRefreshListener(MyArchivesFragment.this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // View references are released first, then the receiver is removed from the context.
        ButterKnife.unbind(this);
        context.unregisterReceiver(receiver);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        ivUserAvatar.setOnClickListener(this);
        llWeight.setOnClickListener(this);
        llCheckException.setOnClickListener(this);
        llHealthRisk.setOnClickListener(this);
        llPastAbnormal.setOnClickListener(this);
        llDiseaseRisk.setOnClickListener(this);
        rlMyMedicalReport.setOnClickListener(this);
        rlMyHealthPlan.setOnClickListener(this);
        rlHealthyLivingSurvey.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_user_avatar:
                //头像跳到个人信息页面
                intent = new Intent(context, PersonalInfoActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.ll_weight:
                intent = new Intent(context, EditHeightWeightActivity.class);
                // Height goes as an int and weight as a float, both taken from the last
                // bindArchives.
                intent.putExtra("height", height);
                intent.putExtra("weight", weight);
                getActivity().startActivity(intent);
                break;

            case R.id.ll_check_exception:
                intent = new Intent(context, AbnomalyIndexActivity.class);
                // Without an archive or its list, the screen is still opened, just without the
                // extra.
                if (archives != null && archives.getAbnormalIndex() != null) {
                    intent.putExtra(ActivityNavigator.codeOk, archives.getAbnormalIndex());
                }
                startActivity(intent);
                break;

            case R.id.ll_health_risk:
                intent = new Intent(context, RiskFactorActivity.class);
                if (archives != null && archives.getAbnormalIndex() != null) {
                    intent.putExtra(ActivityNavigator.codeOk, archives.getRiskList());
                }
                startActivity(intent);
                break;

            case R.id.ll_past_abnormal:
                intent = new Intent(context, AbnormityStateActivity.class);
                if (archives != null && archives.getAbnormalIndex() != null) {
                    intent.putExtra(ActivityNavigator.codeOk, archives.getDiseaseList());
                }
                startActivity(intent);
                break;

            case R.id.rl_my_medical_report:
                intent = new Intent(context, PresentationListActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible hint triggers a load; clearing firstLoad means later switches
        // back to the tab keep the data already shown.
        if (isVisibleToUser && firstLoad) {
            refresh();
            firstLoad = false;
        }
    }

    /**
     * Built at field initialization and shared by registration in initView and removal in
     * onDestroy.
     */
    private BroadcastReceiver receiver = new ArchivesReceiver(this);

    /**
     * 加载数据
     */
    final void refresh() {
        // The spinner is turned off by requestArchives when no user exists, or by the response
        // handler once the request ends.
        sw_refresh.setRefreshing(true);

        // loadUser must run first because it sets the user that requestArchives reads for the
        // token and client id.
        loadUser();
        requestArchives();
    }

    /**
     * 请求个人档案
     */
    final void requestArchives() {
        if (user != null) {
            Map<String, Object> params = new HashMap<>();
            // A fixed _BIZCODE value goes with the stored user's token and client id on every
            // archive request.
            params.put("_BIZCODE", "0054");
            params.put("_TOKEN", user.getToken());
            params.put("clientId", user.getClientId());

            // The response is parsed as MyArchivesBean, which the handler casts back; a new
            // handler is made for each request.
            HttpRequestManager.getInstance().getWithParams(
                    context, "", false,
                    "https://medcenter.example/1/service/service.json", MyArchivesBean.class, params, new ArchivesResponseHandler(this)
            );
        } else {
            // With no stored user there is nothing to request, so the spinner the caller started
            // stops here.
            sw_refresh.setRefreshing(false);
        }

    }

    /**
     * 加载用户信息,并绑定
     */
    final void loadUser() {
        // The user is reloaded from storage on each call, so changes saved by other screens, such
        // as personal info edits, show up here.
        user = UserSession.userInfoStore.load(context);

        if (user != null) {
            // 显示头像
            if (TextUtils.isEmpty(user.getUser().getPortrait())) {
                if (user.getUser().getSexName() != null) {
                    if (user.getUser().getSexName().equals("男")) {
                        ivUserAvatar.setImageDrawable(getResources().getDrawable(R.mipmap.icon_male_head));
                    } else {
                        ivUserAvatar.setImageDrawable(getResources().getDrawable(R.mipmap.icon_female_head));
                    }
                }
            } else {
                // The portrait path is appended to a fixed image host, and a failed load falls
                // back to the male head.
                Glide.with(context).load("http://image.medcenter.example" + user.getUser().getPortrait())
                        .error(R.mipmap.icon_male_head)
                        .into(ivUserAvatar);
            }

            // 显示名字
            if (TextUtils.isEmpty(user.getUser().getCallName())) {
                tvUserName.setText(user.getUser().getMobilePhone());
            } else {
                tvUserName.setText(user.getUser().getCallName());
            }
        }
    }

    /**
     * 绑定档案数据
     */
    final void bindArchives() {
        if (archives != null) {
            //用户身高体重BMI结果状态显示相关-文字和背景
            if (!TextUtils.isEmpty(archives.getBmiResult())) {
                tvWeightState.setText(archives.getBmiResult());
                switch (archives.getBmiResult()) {
                    case "体重正常":
                        tvWeightState.setBackground(getResources().getDrawable(R.drawable.tv_weight_state_blue));
                        break;

                    case "肥胖":
                        tvWeightState.setBackground(getResources().getDrawable(R.drawable.tv_weight_state_orange));
                        break;

                    case "体重过低":
                        tvWeightState.setBackground(getResources().getDrawable(R.drawable.tv_weight_state_yellow));
                        break;

                    case "超重":
                        tvWeightState.setBackground(getResources().getDrawable(R.drawable.tv_weight_state_orange));
                        break;
                }
            }

            //当前身高体重
            height = archives.getHeight();
            weight = archives.getWeight();
            // Float concatenation gives the label, for example 62.5 becomes "62.5Kg".
            tvUserWeightValue.setText(archives.getWeight() + "Kg");

            //健康档案各项相关数据的数量
            tvCheckException.setText(archives.getAbnormalIndex().size() + "" );
            tvPastAbnormal.setText(archives.getDiseaseList().size() + "");
            tvHealthRisk.setText(archives.getRiskList().size() + "");
        }

    }

}
