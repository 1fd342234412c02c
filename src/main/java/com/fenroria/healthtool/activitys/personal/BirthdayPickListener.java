/*
 * Time-picker callback that writes the chosen date into the activity's tv_birthday as text; no
 * other activity state changes.
 */
package com.fenroria.healthtool.activitys.personal;

import com.airsaid.pickerviewlibrary.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class BirthdayPickListener implements TimePickerView.OnTimeSelectListener {
    final PersonalInfoActivity activity;

    BirthdayPickListener(PersonalInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        // Numeric, zero-padded year-month-day text; a new formatter on each call shares no mutable
        // SimpleDateFormat state.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        activity.tv_birthday.setText(format.format(date));
    }
}
