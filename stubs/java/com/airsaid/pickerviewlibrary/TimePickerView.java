/* Stand-in for airsaid PickerView's com.airsaid.pickerviewlibrary.TimePickerView (not served), written
 * from the app's calls: a date (YEAR_MONTH_DAY) or hour-and-minute (HOURS_MINS) picker whose pick is
 * reported as a Date to the OnTimeSelectListener on confirm, and a cancel listener. */
package com.airsaid.pickerviewlibrary;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY, HOURS_MINS
    }

    private final Type type;
    private OnTimeSelectListener listener;
    private OnCancelListener cancelListener;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(Context context, Type type) {
        super(context);
        this.type = type;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    View createChoices() {
        if (type == Type.YEAR_MONTH_DAY) {
            datePicker = new DatePicker(context);
            return datePicker;
        }
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        return timePicker;
    }

    /** A date is reported at the current time of day; a time of day on today's date, seconds 0. */
    @SuppressWarnings("deprecation")
    @Override
    void submit() {
        if (listener == null) {
            return;
        }
        Calendar picked = Calendar.getInstance();
        if (type == Type.YEAR_MONTH_DAY) {
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        } else {
            picked.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
            picked.set(Calendar.MINUTE, timePicker.getCurrentMinute());
            picked.set(Calendar.SECOND, 0);
        }
        listener.onTimeSelect(picked.getTime());
    }

    @Override
    void cancel() {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(java.util.Date date);
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
