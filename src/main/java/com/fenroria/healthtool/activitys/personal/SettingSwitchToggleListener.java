/*
 * Passes every privacy switch state change to the activity's onPrivacySwitchChanged and ignores
 * the new on value it receives.
 */
package com.fenroria.healthtool.activitys.personal;

import com.fenroria.healthtool.views.ShSwitchView;

/**
 * 处理切换按钮的开关事件
 */
class SettingSwitchToggleListener implements ShSwitchView.OnSwitchStateChangeListener {
    final SettingActivity activity;

    SettingSwitchToggleListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onSwitchStateChange(boolean on) {
        this.activity.onPrivacySwitchChanged();
    }
}
