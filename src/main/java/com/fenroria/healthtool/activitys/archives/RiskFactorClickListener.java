/*
 * On any click, opens RiskFactorListActivity with type "risk", the value the list screen compares
 * against to show risk factors instead of ailments.
 */
package com.fenroria.healthtool.activitys.archives;

import android.content.Intent;
import android.view.View;

class RiskFactorClickListener implements View.OnClickListener {
    final RiskFactorActivity activity;

    RiskFactorClickListener(RiskFactorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, RiskFactorListActivity.class);
        intent.putExtra("type", "risk");
        activity.startActivity(intent);
    }
}
