/*
 * Click listener that forwards any click, whatever view it came from, to the activity's
 * deleteRecord.
 */
package com.fenroria.healthtool.activitys.archives;

import android.view.View;

class AddAilmentClickListener implements View.OnClickListener {
    final AddAilmentActivity activity;

    AddAilmentClickListener(AddAilmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteRecord();
    }
}
