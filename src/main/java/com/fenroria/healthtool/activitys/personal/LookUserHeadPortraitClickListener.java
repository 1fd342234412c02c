package com.fenroria.healthtool.activitys.personal;

import android.view.View;

/**
 * Passes every click on its view, with that view, to the activity's showActionMenu.
 */
class LookUserHeadPortraitClickListener implements View.OnClickListener {
    final LookUserHeadPortraitActivity activity;

    LookUserHeadPortraitClickListener(LookUserHeadPortraitActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showActionMenu(v);
    }
}
