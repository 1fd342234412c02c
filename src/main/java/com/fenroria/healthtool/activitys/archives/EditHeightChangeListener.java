package com.fenroria.healthtool.activitys.archives;

import com.fenroria.healthtool.utils.NumberFormatter;
import com.fenroria.healthtool.views.DecimalScaleRulerView;

class EditHeightChangeListener implements DecimalScaleRulerView.ValueChangeListener {
    final EditHeightWeightActivity activity;

    EditHeightChangeListener(EditHeightWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(float value) {
        // Integer.valueOf throws unless formatWhole returns a plain integer string, so the stored
        // height is always whole.
        activity.height = Integer.valueOf(NumberFormatter.formatWhole(value));
        activity.tv_user_height_value.setText(activity.height + "");
    }
}
