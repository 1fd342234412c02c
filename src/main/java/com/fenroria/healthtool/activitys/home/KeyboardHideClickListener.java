/*
 * Click handler for AddMemberOfFamilyActivity. It hides the soft keyboard for the clicked view and
 * then calls loadRelationships on the activity.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.fenroria.healthtool.utils.KeyboardUtils;

class KeyboardHideClickListener implements View.OnClickListener {

    final AddMemberOfFamilyActivity activity;

    KeyboardHideClickListener(AddMemberOfFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(v, activity.context);
        activity.loadRelationships();
    }
}
