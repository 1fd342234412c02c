/*
 * Shows a movement journal screen with four date tabs running from three days ago to today, a list
 * of endurance movement entries, a step popup and an add button. initView binds the views, fills
 * the tab list and highlights today. It then gets each earlier date by calling
 * DateUtil.getYesterday on the date before it, labels those tabs and builds the list. Every click
 * goes through onClick, which switches on the view ID to close the screen, show the popup, move
 * the highlight or open plan-type selection. The popup and the duration picker are built on first
 * use and reused after that.
 */
package com.fenroria.healthtool.activitys.journal;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.journal.EnduranceMovementAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.journal.EnduranceMovementBean;
import com.fenroria.healthtool.utils.DateUtil;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.MyRecycleView;
import com.fenroria.healthtool.views.WaveLoadingPopup;

import java.util.ArrayList;

/**
 * 运动日志的界面
 *
 */
public class MovementJournalActivity extends BaseActivity {
    /**
     * These fields are package-private, not private, because the binder in this package assigns
     * them directly. They are null until ButterKnife.bind runs and null again after unbind.
     */
    @Bind(R.id.tv_left_text)
    TextView tvLeftText;
    @Bind(R.id.fl_left_back)
    FrameLayout flLeftBack;
    @Bind(R.id.pb_load)
    ProgressBar pbLoad;
    @Bind(R.id.tv_walk)
    TextView tvTitle;
    @Bind(R.id.rl_walk)
    RelativeLayout rl_walk;
    @Bind(R.id.tv_three_days_ago)
    TextView tvThreeDaysAgo;
    @Bind(R.id.tv_before_yesterday)
    TextView tvBeforeYesterday;
    @Bind(R.id.tv_yesterday)
    TextView tvYesterday;
    @Bind(R.id.tv_today)
    TextView tvToday;
    @Bind(R.id.rv_endurance_movement)
    MyRecycleView rvEnduranceMovement;
    @Bind(R.id.rl_add)
    RelativeLayout rl_add;

    private WaveLoadingPopup walkPopup;
    //提前创建好要高亮显示的TextView集合
    private ArrayList<TextView> tabViews = new ArrayList<>();
    private ArrayList<EnduranceMovementBean> movementList;
    private EnduranceMovementAdapter adapter;
    /**
     * Each date after today comes from the one before it, so a null at any step is passed into the
     * next getYesterday call.
     */
    private String dateToday, dateYesterday, dateBeforeYesterday, dateThreeDaysAgo;
    /**
     * Stays null until showDurationPicker first runs, which is why onKeyDown checks for null
     * before calling isShowing.
     */
    private OptionsPickerView<String> durationPicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_movement_journal;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come before tabViews is filled, because the tab fields are null until this
        // call; with null entries the highlightTab call below would fail.
        ButterKnife.bind(this);
        initTitleBar(true, null, null, null, 0, 0, null);
        //给要高亮显示的TextView集合添加数据
        tabViews.add(tvThreeDaysAgo);
        tabViews.add(tvBeforeYesterday);
        tabViews.add(tvYesterday);
        tabViews.add(tvToday);
        //默认高亮显示今日
        highlightTab(3);
        //获取当前时间，yyy-MM-dd
        dateToday = DateUtil.formatNow(null);
        //获取昨天的时间，yyy-MM-dd
        dateYesterday = DateUtil.getYesterday(dateToday);
        // A null result only skips the label. It is still stored, and the next getYesterday call
        // receives it.
        if (dateYesterday != null) {
            //将在内存里得到的时间拆分，只显示自己想要的月日
            String[] strArrays = dateYesterday.split("-");
            // Indexes 1 and 2 are the second and third dash-separated parts, so a value with fewer
            // than three parts throws ArrayIndexOutOfBoundsException here. The today tab's text is
            // not set anywhere in this method.
            tvYesterday.setText(strArrays[1] + "-" + strArrays[2]);
        }
        //获取前天的时间，yyy-MM-dd
        dateBeforeYesterday = DateUtil.getYesterday(dateYesterday);
        if (dateBeforeYesterday != null) {
            //将在内存里得到的时间拆分，只显示自己想要的月日
            String[] strArrays = dateBeforeYesterday.split("-");
            tvBeforeYesterday.setText(strArrays[1] + "-" + strArrays[2]);
        }
        //获取三天前的时间，yyy-MM-dd
        dateThreeDaysAgo = DateUtil.getYesterday(dateBeforeYesterday);
        if (dateThreeDaysAgo != null) {
            //将在内存里得到的时间拆分，只显示自己想要的月日
            String[] strArrays = dateThreeDaysAgo.split("-");
            tvThreeDaysAgo.setText(strArrays[1] + "-" + strArrays[2]);
        }
        // initList uses rvEnduranceMovement, so it has to run after the bind call above.
        initList();
    }

    /**
     * Fills the list with ten placeholder entries that all share one title, hands the list to the
     * adapter, and attaches an item click listener that holds this activity.
     */
    private void initList() {
        movementList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            EnduranceMovementBean journalBean = new EnduranceMovementBean();
            journalBean.setTitle("瑜伽");
            movementList.add(journalBean);
        }
        adapter = new EnduranceMovementAdapter(R.layout.item_endurance_movement, movementList);
        NonScrollLayoutManager linearLayoutManager = new NonScrollLayoutManager(this, context, 1, false);
        rvEnduranceMovement.setLayoutManager(linearLayoutManager);
        rvEnduranceMovement.setAdapter(adapter);
        adapter.setOnItemClickListener(new MovementJournalItemClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs before unbind, so the views are still in their fields during the
        // base class teardown.
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.fl_left_back, R.id.rl_walk, R.id.tv_three_days_ago, R.id.tv_before_yesterday, R.id.tv_yesterday, R.id.tv_today, R.id.rl_add})
    public void onClick(View v) {
        // Every clickable view wired by the binder arrives here, and an ID with no case does
        // nothing.
        switch (v.getId()) {
            //返回
            case R.id.fl_left_back:
                finish();
                break;
            //计步
            case R.id.rl_walk:
                // The popup is built once, with the view clicked first as its second argument, and
                // later clicks show that same instance.
                if (walkPopup == null) {
                    walkPopup = new WaveLoadingPopup(this, v);
                }
                walkPopup.show();
                break;
            //三天前
            case R.id.tv_three_days_ago:
                // Tab indexes follow the order they were added in initView: 0 is three days ago, 1
                // the day before yesterday, 2 yesterday and 3 today.
                highlightTab(0);
                break;
            //前天
            case R.id.tv_before_yesterday:
                highlightTab(1);
                break;
            //昨天
            case R.id.tv_yesterday:
                highlightTab(2);
                break;
            //今日
            case R.id.tv_today:
                highlightTab(3);
                break;
            //添加
            case R.id.rl_add:
                Intent intent = new Intent(context, SelectedPlanTypeActivity.class);
                // The request code here is 1000, but onActivityResult never checks the request
                // code; it switches on the result code instead.
                startActivityForResult(intent, 1000);
                break;
        }
    }

    /**
     * 高亮显示被点击的日期TextView
     */
    private void highlightTab(int position) {
        // Sets every tab to 14 and then enlarges only the tab at position to 18;
        // setTextSize(float) reads these as sp. For position 2, yesterday ends at 18 and the other
        // three at 14. A position outside 0 to 3 leaves all four at 14.
        if (tabViews != null && tabViews.size() > 0) {
            for (int i = 0; i < tabViews.size(); i++) {
                tabViews.get(i).setTextSize(14);
            }
            for (int i = 0; i < tabViews.size(); i++) {
                if (i == position) {
                    tabViews.get(i).setTextSize(18);
                }
            }
        }
    }

    /**
     * 选择计划类型后返回，提示所选类型
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a non-null Intent with result code 1000 is handled, whatever the request code was.
        // Its type extra is shown as a toast, and a missing extra passes null to ToastUtil.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case 1000:
                    String type = data.getStringExtra("type");
                    ToastUtil.showToast(context, type);
                    break;
            }
        }
    }

    /**
     * 按下返回键时的处理逻辑
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen unless a duration picker exists and its isShowing() is true. In that
        // case dismiss() is called and the screen stays. The key is reported as not consumed in every
        // case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (durationPicker != null && durationPicker.isShowing()) {
                durationPicker.dismiss();
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * 显示持续时长的弹出框
     */
    final void showDurationPicker() {
        // The picker is built and configured on the first call only, so the options, labels and
        // colours set below stay fixed after that.
        if (durationPicker == null) {
            //创建时长选择器
            durationPicker = new OptionsPickerView<>(this);
            //准备1到60分钟的数据源
            ArrayList<String> durationList = new ArrayList<>();
            // i runs from 0 to 59 and produces the strings 1 to 60, so wheel index 0 is 1 minute
            // and index 59 is 60 minutes.
            for (int i = 0; i < 60; i++) {
                durationList.add((i + 1) + "");
            }
            //设置选择器的数据源
            durationPicker.setPicker(durationList);
            // Cyclic lets the wheel wrap around from 60 back to 1.
            durationPicker.setCyclic(true);
            durationPicker.setTextSize(18.0F);
            //设置取消文本的内容
            durationPicker.setCancelText("取消");
            durationPicker.setTitleColor(Color.parseColor("#666666"));
            durationPicker.setTitleSize(16.0F);
            //设置确定文本的内容
            durationPicker.setSubmitText("确定");
            durationPicker.setSubmitTextColor(Color.parseColor("#1fbffe"));
            durationPicker.setSubmitTextSize(16.0F);
            durationPicker.setLabels("分钟");
            durationPicker.setTitle("请选择运动时长");
            durationPicker.setHeadBackgroundColor(Color.parseColor("#f7f7f7"));
            //设置对应事件
            durationPicker.setOnOptionsSelectListener(new MovementJournalPickerListener(this, durationList));
        }
        // The select listener was given this activity and the same durationList the wheel
        // displays.
        durationPicker.show();
    }
}
