/* Stand-in for aigestudio DatePicker (cn.aigestudio.datepicker.views.DatePicker, not served), written
 * from SelectedTimeActivity and its listeners SelectedTimeDateChange / SelectedTimeMonthChange. A
 * small working month view: a header with the month and previous / next buttons, the week-day names and a grid of day cells. A tap on a day
 * selects it and reports it as "yyyy-M-d" (no leading zeros) to the OnDatePickedListener; moving to
 * another month reports onMonthChange, and onYearChange when the year changes too. It shows no
 * holidays and no deferred (lunar) days, so the switches for them have nothing to turn off. */
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aigestudio.datepicker.cons.DPMode;

import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnDateChangeListener {
        void onMonthChange(int month);

        void onYearChange(int year);
    }

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    private final TextView title;
    private final LinearLayout grid;
    private int year;
    private int month;
    private int pickedDay;
    private DPMode mode = DPMode.SINGLE;
    private OnDateChangeListener onDateChangeListener;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(new MonthStep(-1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(new MonthStep(1));
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        Calendar today = Calendar.getInstance();
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
    }

    /** Shows the given month (1-12) of the given year. */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        pickedDay = 0;
        buildMonth();
    }

    public void setHolidayDisplay(boolean display) {
    }

    public void setDeferredDisplay(boolean display) {
    }

    /**
     * The mode is kept but never read, so each tap picks one day and reports it through the pick
     * listener; in the library, DPMode.MULTIPLE lets several days be picked at once.
     */
    public void setMode(DPMode mode) {
        this.mode = mode;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.onDatePickedListener = listener;
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.onDateChangeListener = listener;
    }

    private void buildMonth() {
        title.setText(year + "年" + month + "月");
        grid.removeAllViews();
        LinearLayout row = newRow();
        for (String name : WEEK_DAYS) {
            row.addView(newCell(name), cellParams());
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int blanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        row = newRow();
        for (int i = 0; i < blanks; i++) {
            row.addView(newCell(""), cellParams());
        }
        for (int day = 1; day <= days; day++) {
            if (row.getChildCount() == WEEK_DAYS.length) {
                row = newRow();
            }
            TextView cell = newCell(String.valueOf(day));
            cell.setOnClickListener(new DayClick(day));
            if (day == pickedDay) {
                cell.setBackgroundColor(Color.parseColor("#F3582F"));
                cell.setTextColor(Color.WHITE);
            }
            row.addView(cell, cellParams());
        }
        while (row.getChildCount() < WEEK_DAYS.length) {
            row.addView(newCell(""), cellParams());
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        grid.addView(row);
        return row;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        return cell;
    }

    private static LayoutParams cellParams() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }

    private class MonthStep implements OnClickListener {
        private final int step;

        MonthStep(int step) {
            this.step = step;
        }

        @Override
        public void onClick(View v) {
            int oldYear = year;
            int newMonth = month + step;
            int newYear = year;
            if (newMonth < 1) {
                newMonth = 12;
                newYear--;
            } else if (newMonth > 12) {
                newMonth = 1;
                newYear++;
            }
            setDate(newYear, newMonth);
            if (onDateChangeListener != null) {
                onDateChangeListener.onMonthChange(newMonth);
                if (newYear != oldYear) {
                    onDateChangeListener.onYearChange(newYear);
                }
            }
        }
    }

    private class DayClick implements OnClickListener {
        private final int day;

        DayClick(int day) {
            this.day = day;
        }

        @Override
        public void onClick(View v) {
            pickedDay = day;
            buildMonth();
            if (onDatePickedListener != null) {
                onDatePickedListener.onDatePicked(year + "-" + month + "-" + day);
            }
        }
    }
}
