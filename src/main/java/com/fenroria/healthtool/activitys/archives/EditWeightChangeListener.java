/*
 * Mirrors each ruler value into the weight label and the activity's weight field; unlike height it
 * keeps the float as is, so decimals remain.
 */
package com.fenroria.healthtool.activitys.archives;

import com.fenroria.healthtool.views.DecimalScaleRulerView;

class EditWeightChangeListener implements DecimalScaleRulerView.ValueChangeListener {
    final EditHeightWeightActivity activity;

    EditWeightChangeListener(EditHeightWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(float value) {
        activity.tv_user_weight_value.setText(value + "");
        activity.weight = value;
    }
}
