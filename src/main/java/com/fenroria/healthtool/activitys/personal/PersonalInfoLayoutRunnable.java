/*
 * Makes the personal info layout fill its parent's width and wrap its height. It sets the top
 * margin to two thirds of titleHeight and the minimum height to titleHeight.
 */
package com.fenroria.healthtool.activitys.personal;

import android.widget.LinearLayout;

class PersonalInfoLayoutRunnable implements Runnable {
    final EditPersonalInfoActivity activity;

    PersonalInfoLayoutRunnable(EditPersonalInfoActivity editPersonalInfoActivity) {
        this.activity = editPersonalInfoActivity;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(-1, -2);
        // Integer division comes first: a titleHeight of 100 gives 33 * 2 = 66.
        mainParams.topMargin = (this.activity.titleHeight / 3) * 2;
        this.activity.llLayout.setLayoutParams(mainParams);
        this.activity.llLayout.setMinimumHeight(this.activity.titleHeight);
    }
}
