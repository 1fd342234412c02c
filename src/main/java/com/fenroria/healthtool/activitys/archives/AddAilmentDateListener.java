/*
 * Writes the date picked in the time picker into the activity's tv_time as year-month-day text.
 */
package com.fenroria.healthtool.activitys.archives;

import com.airsaid.pickerviewlibrary.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AddAilmentDateListener implements TimePickerView.OnTimeSelectListener {
    final AddAilmentActivity activity;

    AddAilmentDateListener(AddAilmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        // Pattern yyyy-MM-dd zero-pads month and day to two digits each.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        activity.tv_time.setText(sdf.format(date));
    }
}
