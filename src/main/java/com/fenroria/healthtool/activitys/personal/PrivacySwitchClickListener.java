/*
 * Closes the password verification dialog and inverts the privacy switch's current on/off state,
 * without checking any password.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

class PrivacySwitchClickListener implements View.OnClickListener {
    final SettingActivity activity;

    PrivacySwitchClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.passwordDialog.dismissDialog();
        if (this.activity.sw_privacy.isOn()) {
            this.activity.sw_privacy.setOn(false);
        } else {
            this.activity.sw_privacy.setOn(true);
        }
    }
}
