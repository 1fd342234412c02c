/*
 * Sends a click on the personal info screen to the activity's submit method, whichever view was
 * clicked.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

/**
 * 个人资料界面点击事件
 */
class PersonalInfoClickListener implements View.OnClickListener {
    final EditPersonalInfoActivity activity;

    PersonalInfoClickListener(EditPersonalInfoActivity editPersonalInfoActivity) {
        this.activity = editPersonalInfoActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submit();
    }
}
