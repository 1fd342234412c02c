/*
 * Shows a journal screen: a scrollable page with a header image, a two-column grid of eight
 * journal actions, a dial set to 82 of 100, and a title bar. As the page scrolls, the title bar
 * fades from transparent to opaque white and its text and icons switch from white to gray. A grid
 * tap resolves the item's label text through onItemSelected, which either starts another activity
 * or shows one of several popups or a time picker; each popup and the picker is built on first use
 * and reused afterward. Tapping the title opens a date selection screen, and its result updates
 * the title text and, depending on the returned day count, shows or hides the add button and the
 * right-hand text.
 */
package com.fenroria.healthtool.activitys.journal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.journal.PhotoTitleAdapter;
import com.fenroria.healthtool.dao.LabelCountBean;
import com.fenroria.healthtool.utils.DateUtil;
import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.views.BloodSugarPopup;
import com.fenroria.healthtool.views.DefecatePopup;
import com.fenroria.healthtool.views.JournalPopup;
import com.fenroria.healthtool.views.MyRecycleView;
import com.fenroria.healthtool.views.ScaleScrollView;
import com.fenroria.healthtool.views.TakePillsPopup;
import com.fenroria.healthtool.views.WeightPopup;
import com.fenroria.healthtool.views.progress.MovementProgress;

import java.util.ArrayList;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class JournalActivity extends SwipeBackActivity implements BaseQuickAdapter.OnItemClickListener, ScaleScrollView.OnScrollListener {

    @Bind(R.id.iv_picture)
    ImageView ivPicture; //背景图
    @Bind(R.id.rv_journal)
    MyRecycleView rvJournal; //日记标题
    @Bind(R.id.rl_add_journal)
    RelativeLayout rlAddJournal; //添加日记

    @Bind(R.id.scrollView)
    ScaleScrollView scrollView;  //可滑动的layout
    @Bind(R.id.tv_left_text)
    TextView tvLeftText; //标题左边
    @Bind(R.id.fl_left_back)
    FrameLayout flLeftBack;
    @Bind(R.id.pb_load)
    ProgressBar pbLoad;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right_text)
    TextView tvRightText;
    @Bind(R.id.fl_right)
    FrameLayout flRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.dial_progress_bar)
    MovementProgress dial_progress_bar;

    private TimePickerView timePicker;
    /**
     * Holds the date returned by the date selection screen, in the same "yyyy-MM-dd" form as
     * today, so the two can be compared with equals.
     */
    private String selectedDate;
    private String today;
    private JournalPopup popupMenu; //日记按钮按下后弹出的item
    private TakePillsPopup medicineDialog;
    private DefecatePopup defecationDialog;
    private WeightPopup weightDialog;
    private BloodSugarPopup bloodSugarDialog;

    private PhotoTitleAdapter adapter;
    /**
     * This one list is shared by the adapter and the add popup, and grid positions index into it
     * directly.
     */
    ArrayList<LabelCountBean> journalItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because ButterKnife.bind looks the views up
        // in it.
        setContentView(R.layout.activity_journal);
        initView();
    }

    /**
     * Order matters: views are bound before any field is touched, and the list is filled before
     * the adapter is built over it. Both listeners are attached last, once the views and adapter
     * exist.
     */
    public void initView() {

        KeyboardUtils.hideKeyboard(this);
        ButterKnife.bind(this);
        journalItems = new ArrayList<>();
        initJournalItems();

        // today is fixed when the screen is created and is not refreshed later, so an activity
        // kept open past midnight still treats the earlier date as today.
        selectedDate = DateUtil.formatNow("yyyy-MM-dd");
        today = selectedDate;

        adapter = new PhotoTitleAdapter(R.layout.item_journal, journalItems);
        // 2 列，纵向
        NonScrollingGridLayoutManager layoutManager = new NonScrollingGridLayoutManager(
                this, this, 2,
                1, false);
        //布局
        rvJournal.setLayoutManager(layoutManager);
        // The adapter wraps journalItems itself, so the list is shared by reference.
        rvJournal.setAdapter(adapter);

        scrollView.setImageView(ivPicture);
        scrollView.setOnScrollListener(this);
        pbLoad.setVisibility(View.GONE);
        adapter.setOnItemClickListener(this);
        dial_progress_bar.setMaxValue(100);
        // The dial shows a fixed value of 82 on a scale of 100. Nothing in this class changes it
        // afterward.
        dial_progress_bar.setValue((float) 82);


    }

    /**
     * Rebuilds the eight entries in place with clear() rather than replacing the list, so the
     * adapter and popup that hold this list see the refilled contents. The count field receives a
     * drawable resource id, not a number. The text field is the key onItemSelected switches on.
     */
    private void initJournalItems() {

        journalItems.clear();

        LabelCountBean labelCountBean0 = new LabelCountBean();
        labelCountBean0.setCount(R.drawable.icon_get_up);
        labelCountBean0.setText("起床");
        journalItems.add(labelCountBean0);

        LabelCountBean labelCountBean1 = new LabelCountBean();
        labelCountBean1.setText("喝水");
        labelCountBean1.setCount(R.drawable.icon_drink_water);
        journalItems.add(labelCountBean1);

        LabelCountBean labelCountBean2 = new LabelCountBean();
        labelCountBean2.setCount(R.drawable.icon_take_medicine);
        labelCountBean2.setText("吃药");
        journalItems.add(labelCountBean2);

        LabelCountBean labelCountBean3 = new LabelCountBean();
        labelCountBean3.setCount(R.drawable.icon_defecation);
        labelCountBean3.setText("大便");
        journalItems.add(labelCountBean3);

        LabelCountBean labelCountBean4 = new LabelCountBean();
        labelCountBean4.setText("睡觉");
        labelCountBean4.setCount(R.drawable.icon_sleep);
        journalItems.add(labelCountBean4);

        LabelCountBean labelCountBean5 = new LabelCountBean();
        labelCountBean5.setText("测体重");
        labelCountBean5.setCount(R.drawable.icon_body_weight);
        journalItems.add(labelCountBean5);

        LabelCountBean labelCountBean6 = new LabelCountBean();
        labelCountBean6.setCount(R.drawable.icon_blood_sugar);
        labelCountBean6.setText("测血糖");
        journalItems.add(labelCountBean6);

        LabelCountBean labelCountBean7 = new LabelCountBean();
        labelCountBean7.setText("量血压");
        labelCountBean7.setCount(R.drawable.icon_blood_pressure);
        journalItems.add(labelCountBean7);
    }

    /**
     * The listed ids match the five views the generated binder wires with listeners. A click on
     * any other view reaching this method falls through the switch and does nothing.
     */
    @OnClick({R.id.fl_left_back, R.id.dial_progress_bar, R.id.rl_add_journal, R.id.tv_title, R.id.fl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_left_back: //finish
                finish();
                break;
            case R.id.rl_add_journal: //添加按钮，弹出选择PopWindow
                showPopup(view);

                break;
            case R.id.tv_title: //选择时间日期
                // Request code 1000 matches the only case onActivityResult handles, but that case
                // tests the result code, so the date screen must also return 1000 as its result
                // code.
                startActivityForResult(new Intent(this, SelectedTimeActivity.class), 1000);
                break;
            case R.id.fl_right:
                startActivity(new Intent(this, SettingJournalPlanActivity.class));
                break;
            case R.id.dial_progress_bar:
                startActivity(new Intent(this, MovementJournalActivity.class));
                break;
        }
    }

    /**
     * 显示日记项PopWindow
     *
     * @param view
     */
    private void showPopup(View view) {
        //初始化自定义弹框的view

        if (popupMenu == null) {
            // Runs only when the popup is first built. It refills the shared list with the same
            // eight entries just before the popup takes it.
            initJournalItems();
            popupMenu = new JournalPopup(this, view, journalItems);

            // The listener is created once with this activity and kept for the popup's lifetime.
            popupMenu.setItemListener(new JournalItemClickListener(this));
        }

        popupMenu.show();
    }


    /**
     * item点击后操作
     *
     * @param item
     */
    void onItemSelected(String item) {

        // The cases must match the label texts set in initJournalItems character for character. A
        // label with no matching case does nothing. "起床" and "睡觉" both open the same time picker,
        // each with its own title.
        switch (item) {
            case "量血压":
                startBloodPressureTest();
                break;
            case "测血糖":
                showBloodSugarDialog();
                break;
            case "测体重":
                showWeightDialog();
                break;
            case "大便":
                showDefecationDialog();
                break;
            case "喝水":
                startDrinkWater();
                break;
            case "吃药":
                showMedicineDialog();
                break;
            case "起床":
                showTimePicker("设置起床时间");
                break;
            case "睡觉":
                showTimePicker("设置睡觉时间");
                break;
        }
    }

    private void startBloodPressureTest() {
        // Request code 3000, like 2000 for drinking water, has no matching branch in
        // onActivityResult, so results from these screens are ignored here.
        startActivityForResult(new Intent(this, TestBloodPressureActivity.class), 3000);
        overridePendingTransition(R.anim.anim_activity_open, 0);
    }

    private void showBloodSugarDialog() {
        if (bloodSugarDialog == null) {
            // Built once with tvTitle and then reused, so the same instance keeps whatever state
            // it held the last time it was shown. The weight, defecation and medicine popups
            // follow the same pattern.
            bloodSugarDialog = new BloodSugarPopup(this, tvTitle);
        }
        bloodSugarDialog.show();
    }

    private void showWeightDialog() {
        if (weightDialog == null) {
            weightDialog = new WeightPopup(this, tvTitle);
        }
        weightDialog.show();
    }

    private void showDefecationDialog() {

        if (defecationDialog == null) {
            defecationDialog = new DefecatePopup(this, tvTitle);

        }
        defecationDialog.show();
    }

    private void startDrinkWater() {
        startActivityForResult(new Intent(this, DrinkWaterActivity.class), 2000);
        overridePendingTransition(R.anim.anim_activity_open, 0);
    }

    private void showMedicineDialog() {
        if (medicineDialog == null) {
            medicineDialog = new TakePillsPopup(this, tvTitle);

        }
        medicineDialog.show();
    }

    /**
     * 显示时间弹框
     */
    private void showTimePicker(String title) {
        if (timePicker == null) {
            // The picker is created and given its listener only once. The title is set on every
            // call below, so getting-up and sleep share one picker but each shows its own heading.
            timePicker = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
            timePicker.setTitleColor(Color.parseColor("#666666"));
            timePicker.setOnTimeSelectListener(new JournalTimePickerListener(this));
        }
        timePicker.setTitle(title);
        timePicker.show();
    }

    public void setTitleIcon(int icon) {
        Drawable bottomDraw = getResources().getDrawable(icon);
        // setCompoundDrawables draws a drawable within its bounds, so they are set to the minimum
        // size first; a drawable with empty bounds would not appear. The icon is placed on the
        // right of the title text.
        bottomDraw.setBounds(0, 0, bottomDraw.getMinimumWidth(), bottomDraw.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, bottomDraw, null);
    }

    /**
     * 滑动状态
     *
     * @param x
     */
    @Override
    public void onScrollStateChanged(int x) {
    }

    /**
     * 滑动监听改变透明度和导航栏状态、颜色监听
     *
     * @param viewx
     * @param    x
     * @param y
     * @param    x1
     * @param y1
     */
    @Override
    public void onScrollChanged(ScrollView view, int x, int y, int oldx, int oldy) {
        // Sets the title bar alpha from the scroll offset. At y ≤ 0 the bar is fully transparent
        // with white text and icons. From 1 to 150 the alpha grows linearly; for example, y = 75
        // gives scale 0.5, alpha 127.5, cast to 127. Above 150 the bar is opaque white. The gray
        // style is reapplied on every scroll event in the upper two ranges.
        if (y <= 0) {
            rlTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
            setLightTitleStyle();
        } else if ((y > 0) && (y <= 150)) {
            float scale = (float) y / 150;
            float alpha = (255 * scale);
            rlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            setDarkTitleStyle();
        } else {
            setDarkTitleStyle();
            rlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }

    /**
     * 设置title样式
     */
    private void setLightTitleStyle() {
        // Each call reloads the colors and drawables from resources and resets all four title
        // elements, so switching styles in either direction leaves no element on the old color.
        tvRightText.setTextColor(getResources().getColor(R.color.white));
        setTitleIcon(R.drawable.icon_down_arrow_white);
        tvLeftText.setBackground(getResources().getDrawable(R.drawable.icon_back_white));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
    }

    private void setDarkTitleStyle() {
        tvRightText.setTextColor(getResources().getColor(R.color.text_gray_333));
        setTitleIcon(R.drawable.icon_down_arrow_gray);
        tvLeftText.setBackground(getResources().getDrawable(R.mipmap.icon_back));
        tvTitle.setTextColor(getResources().getColor(R.color.text_gray_333));
    }


    //rv的itemclick监听
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes journalItems directly, which works because the adapter was built
        // over this same list in the same order.
        onItemSelected(journalItems.get(position).getText());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with null data are ignored, and only result code 1000 is handled. A null "time"
        // extra leaves selectedDate null and the title unchanged.
        if (data != null) {
            switch (resultCode) {
                case 1000:
                    selectedDate = data.getStringExtra("time");
                    if (selectedDate != null) {
                        if (selectedDate.equals(today)) {
                            tvTitle.setText("今日");
                        } else {
                            tvTitle.setText(selectedDate);
                        }
                        // " 00:00:01" is appended because selectedDate holds only the date. The
                        // add button and right text are shown only when dayCount is between -7 and
                        // 0 inclusive; for example, -3 shows them, while 1 or -8 hides them.
                        int dayCount = DateUtil.getDaysBetween(selectedDate + " 00:00:01", DateUtil.now());
                        if (dayCount <= 0 && dayCount >= -7) {
                            rlAddJournal.setVisibility(View.VISIBLE);
                            tvRightText.setVisibility(View.VISIBLE);
                        } else {
                            rlAddJournal.setVisibility(View.GONE);
                            tvRightText.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the generated unbind, which nulls all twelve bound view fields. Any code that runs
        // after destruction and touches them would find null.
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While timePicker exists and isShowing() holds, back calls dismiss() instead of finishing. The
            // method returns false on every path.
            if (timePicker != null && timePicker.isShowing()) {
                if (timePicker != null && timePicker.isShowing()) {
                    timePicker.dismiss();
                }
            } else {
                finish();
            }
        }
        return false;
    }
}
