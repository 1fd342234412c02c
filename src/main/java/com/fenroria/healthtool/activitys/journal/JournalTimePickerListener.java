/*
 * Reacts to a time chosen in the picker by showing a toast with the hour and minute joined by two
 * dashes.
 */
package com.fenroria.healthtool.activitys.journal;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.fenroria.healthtool.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

class JournalTimePickerListener implements TimePickerView.OnTimeSelectListener {
    final JournalActivity activity;
    JournalTimePickerListener(JournalActivity activity) {
        this.activity = activity;
    }

    /**
     * 选择时间后的回调，提示所选的时和分
     *
     * @param date 时间
     */
    @Override
    public void onTimeSelect(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Splitting on the space leaves the date in part 0 and the time in part 1.
        String[] timeString = sdf.format(date).split(" ");
        // For a time of 14:05:30 the parts are 14, 05 and 30, so the toast reads 14--05.
        String[] strings = timeString[1].split(":");
        ToastUtil.showToast(this.activity,(strings[0] + "--" + strings[1]));
    }
}
