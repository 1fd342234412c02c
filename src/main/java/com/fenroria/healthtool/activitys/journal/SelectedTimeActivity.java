/*
 * Date-selection screen that shows a single-selection date picker opened at the current month,
 * with the title showing that year and month. Date picks and month changes go to listener objects
 * that receive this activity, and the bindings are released in onDestroy.
 */
package com.fenroria.healthtool.activitys.journal;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.utils.DateUtil;

/**
 * Description :选择时间
 */

public class SelectedTimeActivity extends BaseActivity {
    @Bind(R.id.dp_time)DatePicker dp_time;
    int year,month;
    String date;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selected_time;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initTitleBar(false,"选择日期",null,"确定",0,0,new SelectedTimeConfirmClick(this));
        date=DateUtil.formatNow("yyyy-MM-dd");
        // date has the form yyyy-MM-dd, so the split gives year, month and day. A month part such
        // as "03" parses to 3, which both the title and setDate use.
        String[] strings=date.split("-");
        year=Integer.valueOf(strings[0]);
        month=Integer.valueOf(strings[1]);
        setTitle(year+"年"+month+"月");
        dp_time.setDate(year,month);

        dp_time.setHolidayDisplay(false);
        dp_time.setDeferredDisplay(false);
        dp_time.setMode(DPMode.SINGLE);
        dp_time.setOnDatePickedListener(new SelectedTimeDateChange(this));
        dp_time.setOnDateChangeListener(new SelectedTimeMonthChange(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
