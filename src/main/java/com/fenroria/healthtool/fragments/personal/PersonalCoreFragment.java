/*
 * Personal-centre screen that shows the signed-in user's avatar and name and opens a feature
 * activity for each menu row. initView binds the views, registers CoreFragmentReceiver through
 * BroadcastRegister and fills the header from UserSession.userInfoStore. Later broadcasts drive
 * refreshUserInfo, refreshAvatar, refreshUserName or resetUserInfo. context2 is captured in
 * onAttach and is used for store loads, Glide and receiver registration, so it must be set before
 * initView runs. onDestroy unbinds the views and unregisters the receiver.
 */
package com.fenroria.healthtool.fragments.personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.activitys.personal.ACheckActivity;
import com.fenroria.healthtool.activitys.personal.AssessmentActivity;
import com.fenroria.healthtool.activitys.personal.GroupCheckActivity;
import com.fenroria.healthtool.activitys.personal.InterrogationActivity;
import com.fenroria.healthtool.activitys.personal.MemberOfFamilyActivity;
import com.fenroria.healthtool.activitys.personal.PersonalInfoActivity;
import com.fenroria.healthtool.activitys.personal.SettingActivity;
import com.fenroria.healthtool.base.BaseFragment;
import com.fenroria.healthtool.bean.personal.UserInfoBean;
import com.fenroria.healthtool.utils.BroadcastRegister;
import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalCoreFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.iv_user_avatar)
    CircleImageView iv_user_avatar;//头像

    @Bind(R.id.tv_user_name)
    TextView tv_user_name;//用户名称

    @Bind(R.id.rl_user_avatar)
    RelativeLayout rl_user_avatar;//修改头像

    @Bind(R.id.rl_interrogation)
    RelativeLayout rl_interrogation;//电子询问

    @Bind(R.id.rl_assessment)
    RelativeLayout rl_assessment;//健康评估

    @Bind(R.id.rl_a_check)
    RelativeLayout rl_a_check;//自助体检

    @Bind(R.id.rl_group_check)
    RelativeLayout rl_group_check;//团体预约

    @Bind(R.id.rl_family_members)
    RelativeLayout rl_family_members;//家庭成员

    @Bind(R.id.rl_setting)
    RelativeLayout rl_setting;//设置

    /**
     * Created along with the fragment and holding a reference back to it, so broadcasts can call
     * the package-private refresh methods.
     */
    private BroadcastReceiver receiver = new CoreFragmentReceiver(this);
    /**
     * Context from onAttach; onDestroy unregisters the receiver from this same object.
     */
    private Context context2;

    /**
     * The last user loaded from the store, overwritten by each refreshAvatar or refreshUserName
     * call.
     */
    private UserInfoBean userInfo;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context2 = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_core;
    }

    @Override
    public void initView() {
        // Binding must come first, because refreshUserInfo writes to iv_user_avatar and
        // tv_user_name.
        ButterKnife.bind(this, rootView);
        BroadcastRegister.getInstance(context2).registerAction101(receiver);
        refreshUserInfo();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        rl_user_avatar.setOnClickListener(this);
        rl_interrogation.setOnClickListener(this);
        rl_assessment.setOnClickListener(this);
        rl_a_check.setOnClickListener(this);
        rl_group_check.setOnClickListener(this);
        rl_family_members.setOnClickListener(this);
        rl_setting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_user_avatar://修改头像
                ActivityNavigator.startOrLogin(getActivity(), PersonalInfoActivity.class, null);
                break;
            case R.id.rl_interrogation://电子问诊
                ActivityNavigator.startOrLogin(getActivity(), InterrogationActivity.class, null);
                break;
            case R.id.rl_assessment://健康评估
                ActivityNavigator.startOrLogin(getActivity(), AssessmentActivity.class, null);
                break;
            case R.id.rl_a_check://自助体检
                ActivityNavigator.startOrLogin(getActivity(), ACheckActivity.class, null);
                break;
            case R.id.rl_group_check://团体预约
                ActivityNavigator.startOrLogin(getActivity(), GroupCheckActivity.class, null);
                break;
            case R.id.rl_family_members://家庭成员
                // Unlike the rows above, this row passes the attached context instead of
                // getActivity().
                ActivityNavigator.startOrLogin(context2, MemberOfFamilyActivity.class, null);
                break;
            case R.id.rl_setting: //设置
                // Settings is the only row started with a plain Intent instead of
                // ActivityNavigator.startOrLogin.
                startActivity(new Intent(context2, SettingActivity.class));
                break;
        }
    }

    /**
     * 当用户信息改变时的回调方法
     */
    final void refreshUserInfo() {
        // Each of the two calls reloads the stored record on its own.
        refreshAvatar();
        refreshUserName();
    }

    /**
     * 当用户头像改变时的回调方法
     */
    final void refreshAvatar() {
        // With no stored record, the default male icon is shown.
        if (UserSession.userInfoStore.load(context2) != null) {
            userInfo = UserSession.userInfoStore.load(context2).getUser();
            String portrait = userInfo.getPortrait();
            // An empty or null portrait picks a local icon: a sex name of "男" gives the male icon
            // and any other value gives the female one. A null sex name leaves the current image
            // unchanged.
            if (TextUtils.isEmpty(portrait)) {
                if (userInfo.getSexName() != null) {
                    if (userInfo.getSexName().equals("男")) {
                        iv_user_avatar.setImageDrawable(getResources().getDrawable(R.mipmap.icon_male_head));
                    } else {
                        iv_user_avatar.setImageDrawable(getResources().getDrawable(R.mipmap.icon_female_head));
                    }
                }

            } else {
                // A non-empty portrait is a path appended to the image host prefix; for example
                // "/u/1.jpg" is loaded as prefix + "/u/1.jpg". If the load fails, the male icon is
                // shown.
                Glide.with(context2).load("http://image.checkup.example" + portrait).error(R.mipmap.icon_male_head).into(iv_user_avatar);
            }
        } else {
            iv_user_avatar.setImageDrawable(getResources().getDrawable(R.mipmap.icon_male_head));
        }
    }

    /**
     * 当用户姓名改变时的回调方法
     */
    final void refreshUserName() {
        if (UserSession.userInfoStore.load(context2) != null) {
            userInfo = UserSession.userInfoStore.load(context2).getUser();
            // An empty or null call name falls back to the mobile phone number. With no stored
            // record, the text is left as it is.
            if (TextUtils.isEmpty(userInfo.getCallName())) {
                tv_user_name.setText(userInfo.getMobilePhone());
            } else {
                tv_user_name.setText(userInfo.getCallName());
            }
        }
    }

    /**
     * 退出登陆  恢复默认状态
     */
    final void resetUserInfo() {
        /**
         * 清除保存的登录信息
         */
        UserSession.userInfoStore.save(getActivity(), null);
        // Stored user info is cleared first, then the navigator's session.
        ActivityNavigator.clearSession();
        //恢复登陆前状态
        tv_user_name.setText("点击登录");
        // Glide is pointed at an empty path with the male icon as its error image, so a failed
        // load leaves the header on the default picture.
        Glide.with(getActivity())
                .load("")
                .error(R.mipmap.icon_male_head)
                .into(iv_user_avatar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Unregisters through context2, the same context used in initView.
        context2.unregisterReceiver(receiver);
    }
}
