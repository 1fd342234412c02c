/*
 * Handles the reply to changing whether viewing reports needs a password. On success it confirms,
 * stores the new state on the user and saves the user. On a reply error or a failed request it
 * flips the privacy switch back.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.utils.ToastUtil;

/**
 * 设置查看报告是否需要密码 回调接口
 */
class PrivacyPasswordCallback implements HealthRepository.Callback {
    /**
     * A state of 1 reports protection as on; any other value reports it as off.
     */
    final int state;
    final SettingActivity activity;

    PrivacyPasswordCallback(SettingActivity settingActivity, int state) {
        this.activity = settingActivity;
        this.state = state;
    }

    @Override
    public void onSuccess(Object data) {
        if (data != null) {
            BaseResponse bs = (BaseResponse) data;
            if (bs.getError() == null) {
                if (this.state == 1) {
                    ToastUtil.showSuccessSnackbar(this.activity.titleText, "密码保护已开启");
                } else {
                    ToastUtil.showSuccessSnackbar(this.activity.titleText, "密码保护已关闭");
                }
                // The state is stored as text, so state 1 becomes "1".
                this.activity.user.getUser().setViewReportNeedPasswd(this.state + "");
                UserSession.userInfoStore.save(this.activity.context, this.activity.user);
                return;
            }
            ToastUtil.showErrorSnackbar(this.activity.titleText, bs.getError());
            // Inverting the switch undoes the toggle shown before the request. A null reply leaves
            // the switch as it is.
            this.activity.sw_privacy.setOn(!this.activity.sw_privacy.isOn());
        }
    }

    @Override
    public void onError(int code, String rawData) {
        ToastUtil.showWarningSnackbar(this.activity.titleText, rawData);
        if (this.activity.sw_privacy.isOn()) {
            this.activity.sw_privacy.setOn(false);
        } else {
            this.activity.sw_privacy.setOn(true);
        }
    }
}
