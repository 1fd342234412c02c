/*
 * Binds one UnclaimedBean to a click. Clicking hands that bean to the activity's submitTransfer,
 * so each row needs its own listener instance.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.fenroria.healthtool.bean.home.UnclaimedBean;

final class UnclaimedItemClickListener implements View.OnClickListener {

    final UnReceivesPresentationActivity activity;
    final UnclaimedBean bean;

    UnclaimedItemClickListener(UnReceivesPresentationActivity activity, UnclaimedBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        activity.submitTransfer(bean);
    }
}
