/*
 * Click listener that forwards any click to the activity's saveHeightWeight, ignoring which view
 * was clicked.
 */
package com.fenroria.healthtool.activitys.archives;

import android.view.View;

class EditHeightWeightClickListener implements View.OnClickListener {
    final EditHeightWeightActivity activity;

    EditHeightWeightClickListener(EditHeightWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveHeightWeight();
    }
}
