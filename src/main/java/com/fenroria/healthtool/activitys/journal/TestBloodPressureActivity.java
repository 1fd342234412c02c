/*
 * Blood-pressure entry screen laid out as a popup. It lists twenty sample drink-water rows in an
 * editable adapter and offers hour and minute pickers. Close, submit, time-label and picker events
 * go to listener objects that receive this activity. dismiss hides the soft keyboard and posts a
 * task to run 300 ms later, and the back key goes through the same path.
 */
package com.fenroria.healthtool.activitys.journal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.journal.DrinkWaterEditAdapter;
import com.fenroria.healthtool.bean.journal.DrinkWaterBean;
import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.views.NumberPickerView;

import java.util.ArrayList;

/**
 * Description :血压测试
 */

public class TestBloodPressureActivity extends Activity{
    private ArrayList<DrinkWaterBean> waterList;
    private RecyclerView rvWater;
    private DrinkWaterEditAdapter waterAdapter;
    private LinearLayout llPopup;
    private ImageView ivClose;
    private TextView tvSubmit;
    NumberPickerView pickerHour,pickerMinute;
    ArrayList<String> hourList,minuteList;
    String selectedHour,selectedMinute;
    TextView tvTime;
    LinearLayout contentLayout,timeLayout;
    private EditText heartRateInput,shrinkPressInput;
    /**
     * active starts true and exiting starts false; the back key sets exiting to false again before
     * dismissing.
     */
    boolean exiting,active=true;
    int hourIndex,minuteIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popupwindow_test_blood_pressure);
        llPopup=(LinearLayout)findViewById(R.id.ll_popup);
        ivClose=(ImageView)findViewById(R.id.iv_close);
        rvWater=(RecyclerView)findViewById(R.id.rv_water_journal);
        tvSubmit=(TextView) findViewById(R.id.tv_submit);
        pickerHour=(NumberPickerView)findViewById(R.id.wv_options1);
        pickerMinute=(NumberPickerView)findViewById(R.id.wv_options2);
        tvTime=(TextView)findViewById(R.id.tv_time);
        tvTime=(TextView)findViewById(R.id.tv_time);
        contentLayout=(LinearLayout)findViewById(R.id.ll_layout);
        timeLayout=(LinearLayout)findViewById(R.id.ll_time);
        heartRateInput=(EditText) findViewById(R.id.et_heart_rate);
        shrinkPressInput=(EditText) findViewById(R.id.et_shrink_press);

        waterList=new ArrayList<>();
        // Placeholder rows, each given 100 through setLitre.
        for(int i=0;i<20;i++){
            DrinkWaterBean plan=new DrinkWaterBean();
            plan.setLitre(100);
            waterList.add(plan);
        }
        LinearLayoutManager manager=new LinearLayoutManager(this);
        waterAdapter=new DrinkWaterEditAdapter(R.layout.item_journal_list,waterList);
        rvWater.setLayoutManager(manager);
        rvWater.setAdapter(waterAdapter);
        waterAdapter.setItemListener(new TestBloodPressureDeleteListener(this));

        ivClose.setOnClickListener(new TestBloodPressureSaveClick(this));
        tvSubmit.setOnClickListener(new TestBloodPressureConfirmClick(this));
        hourList=new ArrayList<>();
        for(int i=0;i<24;i++){
            // Hour labels run from 1 to 24, so index i shows i+1: index 0 shows "1" and index 23
            // shows "24".
            hourList.add((i+1)+"");
        }

        minuteList=new ArrayList<>();
        // Minute labels run 0 to 59, index i shows i.
        for(int i=0;i<60;i++){
            minuteList.add(i+"");
        }

        // Each picker gets its labels as an array sized to its list: 24 entries for hours and 60
        // for minutes.
        pickerHour.refreshByNewDisplayedValues(hourList.toArray(new String[hourList.size()]));
        pickerHour.getContentByCurrValue();
        pickerHour.setOnValueChangedListener(new TestBloodPressureFirstPicker(this));
        pickerMinute.refreshByNewDisplayedValues(minuteList.toArray(new String[minuteList.size()]));
        pickerMinute.getContentByCurrValue();
        pickerMinute.setOnValueChangedListener(new TestBloodPressureSecondPicker(this));
        tvTime.setOnClickListener(new TestBloodPressureTimeToggle(this));
    }

    /**
     * Hides the keyboard using tvSubmit's window, then schedules the task 300 ms later on a
     * Handler bound to the calling thread's looper.
     */
    final void dismiss() {
        KeyboardUtils.hideKeyboard(tvSubmit,this);
        new Handler().postDelayed(new TestBloodPressureFinishTask(this), 300L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches the default handler, so the activity does not close at once; it goes
        // through dismiss and its 300 ms delay instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 这里监听返回键
            exiting = false;
            dismiss();
            // 消费事件
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
