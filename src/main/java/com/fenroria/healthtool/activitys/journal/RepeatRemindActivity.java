/*
 * Lets the user choose how a reminder repeats (every day, on chosen weekdays, every few days, or
 * on a fixed cycle) and pick a start date. The four options act like radio buttons through
 * selectRepeatOption, which hides any option panel that is showing and checks the checkbox at the
 * given index in checkBoxes. The weekday grid, the interval wheel and the fixed-cycle wheels are
 * found and filled the first time their option is picked, then only shown again after that.
 * Choices made in those panels and in the date picker go to listener classes, each built with this
 * activity. Submit sets result code 2000 and closes the screen.
 */
package com.fenroria.healthtool.activitys.journal;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.journal.WeeklysAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.journal.WeeklyBean;
import com.fenroria.healthtool.views.MyGridView;
import com.fenroria.healthtool.views.NumberPickerView;

import java.util.ArrayList;

/**
 * 重复提醒
 *
 */
public class RepeatRemindActivity extends BaseActivity {
    /**
     * Package-private so the binder in this package can assign them. They are null before
     * ButterKnife.bind and after unbind.
     */
    @Bind(R.id.cb_everyday)
    CheckBox cbEveryday;
    @Bind(R.id.rl_everyday)
    RelativeLayout rlEveryday;
    @Bind(R.id.cb_weekly)
    CheckBox cbWeekly;
    @Bind(R.id.rl_weekly)
    RelativeLayout rlWeekly;
    @Bind(R.id.cb_interval_day)
    CheckBox cbIntervalDay;
    @Bind(R.id.rl_interval_day)
    RelativeLayout rlIntervalDay;
    @Bind(R.id.cb_fixed_cycle)
    CheckBox cbFixedCycle;
    @Bind(R.id.rl_fixed_cycle)
    RelativeLayout rlFixedCycle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_time)
    RelativeLayout rlTime;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * These are not bound by ButterKnife and stay null until the matching show method finds them
     * with findViewById. A null weeklyGrid, fixedCycleLayout or intervalPicker means that panel
     * has not been built yet. They are package-private, so classes in this package can reach them,
     * including the listeners that receive this activity.
     */
    MyGridView weeklyGrid;
    ArrayList<WeeklyBean> weeklyBeans;
    WeeklysAdapter weeklyAdapter;
    RelativeLayout fixedCycleLayout;
    NumberPickerView cycleOptions2Picker;
    NumberPickerView cycleOptions3Picker;
    NumberPickerView intervalPicker;

    private ArrayList<String> intervalOptions, cycleOptions2, cycleOptions3;

    /**
     * Order matters: index 0 is every day, 1 weekly, 2 interval days and 3 fixed cycle, matching
     * the numbers passed to selectRepeatOption.
     */
    private ArrayList<CheckBox> checkBoxes;
    String remindLabel;
    private TimePickerView timePicker;
    String startTime;
    String endTime;


    @Override
    public int getLayoutId() {
        return R.layout.activity_repeat_remind;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initTitleBar(false, "重复", null, null, 0, 0, null);
        // checkBoxes is only created here, so selectRepeatOption, which loops over it, must not
        // run before initView.
        checkBoxes = new ArrayList<>();
        checkBoxes.add(cbEveryday);
        checkBoxes.add(cbWeekly);
        checkBoxes.add(cbIntervalDay);
        checkBoxes.add(cbFixedCycle);
    }

    @OnClick({R.id.tv_submit, R.id.rl_everyday, R.id.cb_everyday, R.id.rl_weekly, R.id.cb_weekly, R.id.rl_interval_day, R.id.cb_interval_day, R.id.rl_fixed_cycle, R.id.cb_fixed_cycle, R.id.rl_time})
    public void onClick(View v) {
        switch (v.getId()) {
            // The result Intent names EditJournalPlanActivity as its component but carries no
            // extras. The caller only gets result code 2000, and none of the chosen options are
            // sent back.
            case R.id.tv_submit:
                Intent intent = new Intent(context, EditJournalPlanActivity.class);
                setResult(2000, intent);
                finish();
                break;
            // The row and the checkbox share each case, so tapping either one does the same thing.
            case R.id.rl_everyday:
            case R.id.cb_everyday:
                selectRepeatOption(0);
                break;
            case R.id.rl_weekly:
            case R.id.cb_weekly:
                showWeeklyOptions();
                break;
            case R.id.rl_interval_day:
            case R.id.cb_interval_day:
                showIntervalOptions();
                break;
            case R.id.rl_fixed_cycle:
            case R.id.cb_fixed_cycle:
                showFixedCycleOptions();
                break;
            case R.id.rl_time:
                showStartTimePicker();
                break;
        }
    }

    /**
     * 显示星期默认值
     */
    private void showWeeklyOptions() {
        // This call comes first because it hides every panel that is showing, this grid included.
        // Calling it after setVisibility would hide the grid again.
        selectRepeatOption(1);
        //初始化星期
        if (weeklyGrid == null) {
            weeklyGrid = (MyGridView) findViewById(R.id.gv_weekly);
            weeklyBeans = new ArrayList<>();
            // i runs from 0 to 6 and maps to Monday through Sunday, so grid position 0 is Monday.
            // The default branch is never reached in this loop.
            for (int i = 0; i < 7; i++) {
                WeeklyBean weeklyBean = new WeeklyBean();
                switch (i) {
                    case 0:
                        weeklyBean.setTitle("星期一");
                        break;
                    case 1:
                        weeklyBean.setTitle("星期二");
                        break;
                    case 2:
                        weeklyBean.setTitle("星期三");
                        break;
                    case 3:
                        weeklyBean.setTitle("星期四");
                        break;
                    case 4:
                        weeklyBean.setTitle("星期五");
                        break;
                    case 5:
                        weeklyBean.setTitle("星期六");
                        break;
                    case 6:
                        weeklyBean.setTitle("星期日");
                        break;
                    default:
                        break;
                }
                weeklyBeans.add(weeklyBean);
            }
            weeklyAdapter = new WeeklysAdapter(context, weeklyBeans);
            weeklyGrid.setAdapter(weeklyAdapter);
            weeklyGrid.setOnItemClickListener(new RepeatRemindItemClick(this));
        }
        // Runs on every call, not just the first, after selectRepeatOption has hidden the other
        // panels.
        weeklyGrid.setVisibility(View.VISIBLE);
    }


    /**
     * 显示固定周期默认值
     */
    private void showFixedCycleOptions() {
        // Same order as the weekly case: hide the panels and set the checkbox first, then show
        // this panel.
        selectRepeatOption(3);
        //初始化固定周期
        if (fixedCycleLayout == null) {
            fixedCycleLayout = (RelativeLayout) findViewById(R.id.rl_layouts);
            cycleOptions2Picker = (NumberPickerView) findViewById(R.id.wv_options2);
            cycleOptions3Picker = (NumberPickerView) findViewById(R.id.wv_options3);
            cycleOptions2 = new ArrayList<>();
            cycleOptions3 = new ArrayList<>();
            // Both cycle wheels list the strings 0 to 9, so a wheel's index equals the digit it
            // shows.
            for (int i = 0; i < 10; i++) {
                cycleOptions2.add(i + "");
            }
            cycleOptions3 = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                cycleOptions3.add(i + "");
            }
            // The wheel gets an array copy of the list. It is sized to the list, so toArray fills
            // it directly.
            cycleOptions2Picker.refreshByNewDisplayedValues(cycleOptions2.toArray(new String[cycleOptions2.size()]));
            cycleOptions2Picker.getContentByCurrValue();
            //设置滑动监听事件
            cycleOptions2Picker.setOnValueChangedListener(new RepeatRemindFirstPickerListener(this));
            cycleOptions3Picker.refreshByNewDisplayedValues(cycleOptions3.toArray(new String[cycleOptions3.size()]));
            cycleOptions3Picker.getContentByCurrValue();
            //设置滑动监听事件
            cycleOptions3Picker.setOnValueChangedListener(new RepeatRemindSecondPickerListener(this));
        }
        fixedCycleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示间隔天数默认值
     */
    private void showIntervalOptions() {
        // Index 2 matches cbIntervalDay's place in checkBoxes.
        selectRepeatOption(2);
        //初始化间隔天数
        if (intervalPicker == null) {
            intervalPicker = (NumberPickerView) findViewById(R.id.wv_options1);
            intervalOptions = new ArrayList<>();
            // Ten values from 0 to 9, so index n shows the string n and the wheel can show 0.
            for (int i = 0; i < 10; i++) {
                intervalOptions.add(i + "");
            }
            intervalPicker.refreshByNewDisplayedValues(intervalOptions.toArray(new String[intervalOptions.size()]));
            intervalPicker.getContentByCurrValue();
            //设置滑动监听事件
            intervalPicker.setOnValueChangedListener(new RepeatRemindThirdPickerListener(this));
        }
        // Only the wheel is shown here, while the fixed cycle option shows its enclosing layout.
        intervalPicker.setVisibility(View.VISIBLE);
    }

    /**
     * 重复提醒选择每日、每周、间隔天数、固定周期
     */
    private void selectRepeatOption(int option) {
        //如果每周显示并初始化了，则隐藏
        if (weeklyGrid != null && weeklyGrid.isShown()) {
            // isShown is false when the view or any of its ancestors is not visible, so a panel
            // inside a hidden parent keeps its current visibility.
            weeklyGrid.setVisibility(View.GONE);
        }
        //如果间隔天数显示并初始化了，则隐藏
        if (intervalPicker != null && intervalPicker.isShown()) {
            intervalPicker.setVisibility(View.GONE);
        }
        //如果固定周期显示并初始化了，则隐藏
        if (fixedCycleLayout != null && fixedCycleLayout.isShown()) {
            fixedCycleLayout.setVisibility(View.GONE);
        }
        // Unchecks all four boxes, then checks only the box at option. With option 3, the
        // fixed-cycle box is checked and the other three are cleared. An index outside 0 to 3
        // leaves all four unchecked.
        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).setChecked(false);
        }
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (i == option) {
                checkBoxes.get(i).setChecked(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs before unbind, so the bound views stay in their fields throughout
        // the base class teardown.
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * 按下返回键时的处理逻辑
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes unless the picker exists and its isShowing() is true. In that case dismiss() runs
            // and the screen stays. false is returned in every case.
            if (timePicker == null || !timePicker.isShowing()) {
                finish();
            } else {
                if (timePicker != null && timePicker.isShowing()) {
                    timePicker.dismiss();
                }
            }
        }
        return false;
    }

    /**
     * 选择开始时间
     */
    private void showStartTimePicker() {
        // Built once with YEAR_MONTH_DAY. Later calls reuse it and only call show(), so its settings
        // are fixed after the first call.
        if (timePicker == null) {
            //创建日期选择器
            timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            // Only the title colour, the title text and the select listener are set here, and the
            // select listener is given this activity.
            timePicker.setTitleColor(Color.parseColor("#666666"));
            timePicker.setTitle("选择开始时间");
            //设置对应事件
            timePicker.setOnTimeSelectListener(new RepeatRemindDateSelectListener(this));
        }
        timePicker.show();
    }

}
