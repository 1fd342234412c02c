/*
 * Screen for creating or editing a journal plan. initView sets the title from the "type" extra,
 * binds views with ButterKnife and fills a four-column time grid with four empty ExecuteTimeBean
 * items. initListeners uses views and timeAdapter created there, so it must run after initView.
 * Choosing the 吃药 type inflates extra pill rows whose clicks open pickers; each picker is built on
 * first use and reused. Chosen plan types come back through onActivityResult under request code
 * 1000, and the repeat screen under 2000.
 */
package com.fenroria.healthtool.activitys.journal;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.journal.ExecuteTimeAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.journal.ExecuteTimeBean;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.MyRecycleView;
import com.fenroria.healthtool.views.PresentationSelectPopup;
import com.fenroria.healthtool.views.ShSwitchView;

import java.util.ArrayList;

public class EditJournalPlanActivity extends BaseActivity implements View.OnClickListener {

  @Bind(R.id.tv_type)
  TextView tvType;//计划类型
  @Bind(R.id.rl_type)
  RelativeLayout rlType;//计划类型布局
  @Bind(R.id.tv_execute_time)
  TextView tvExecuteTime;//执行时间
  @Bind(R.id.rv_time)
  MyRecycleView rvTime;//时间列表
  @Bind(R.id.sw_open)
  ShSwitchView swOpen;//是否启用开关
  @Bind(R.id.tv_repetition)
  TextView tvRepetition;//重复周期
  @Bind(R.id.rl_repetition)
  RelativeLayout rlRepetition;//重复周期布局
  @Bind(R.id.tv_submit)
  TextView tvSubmit;//确认按钮
  /**
   * Backing list of timeAdapter; it starts as four empty beans.
   */
  ArrayList<ExecuteTimeBean> executeTimes;
  ExecuteTimeAdapter timeAdapter;//执行时间列表适配器
  private View pillsLayout;//药物布局
  private EditText pillNameInput;//药物名
  private RelativeLayout takeNumberLayout;//服药数量
  TextView takeNumberText;
  private RelativeLayout takeWayLayout;//服药方法
  TextView takeWayText;
  private RelativeLayout takePersonalLayout;//服药人
  TextView takePersonalText;
  private RelativeLayout takeTimeLayout;//服药时间
  TextView tvTakeTime;
  private TimePickerView timePicker;
  private OptionsPickerView<String> dosePicker;
  private PresentationSelectPopup methodPicker, takerPicker, mealTimePicker;
  /**
   * Each option list is filled only when its picker is first built, so it stays null until then.
   */
  ArrayList<String> methodOptions, takerOptions, mealTimes, doseIntegers, doseDecimals, doseUnits;
  int state;//当前被修改时间的position
  private String type;//新建或修改类别
  private String title;//标题

  @Override
  public int getLayoutId() {
    return R.layout.activity_edit_journal_plan;
  }

  @Override
  public void initView() {
    super.initView();
    type = getIntent().getStringExtra("type");
    // Any value other than "edit", or none (the pills popup sends none), is treated as a new plan.
    if ("edit".equals(type)) {
      title = "修改计划";
    } else {
      title = " 新建计划";
    }
    initTitleBar(false, title, null, null, 0, 0, null);
    ButterKnife.bind(this);
    executeTimes = new ArrayList<>();
    // Four beans match the four grid columns, so the grid starts as a single row of four slots.
    for (int i = 0; i < 4; i++) {
      ExecuteTimeBean bean = new ExecuteTimeBean();
      executeTimes.add(bean);
    }
    timeAdapter = new ExecuteTimeAdapter(R.layout.item_execute_time, executeTimes);
    EditJournalPlanLayoutManager gridLayoutManager = new EditJournalPlanLayoutManager(this, this, 4,
        GridLayoutManager.VERTICAL, false);
    rvTime.setLayoutManager(gridLayoutManager);
    rvTime.setAdapter(timeAdapter);
  }

  @Override
  public void initListeners() {
    super.initListeners();
    rlType.setOnClickListener(this);
    rlRepetition.setOnClickListener(this);
    tvSubmit.setOnClickListener(this);
    //执行时间列表条目点击监听
    timeAdapter.setOnItemClickListener(new EditJournalPlanItemClick(this));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unbinding runs after super.onDestroy and nulls the bound fields, so nothing may touch them
    // afterwards.
    ButterKnife.unbind(this);
  }

  @Override
  public void onClick(View v) {
    // One handler serves the three rows wired in initListeners and the four pill rows wired in
    // setType. The pill ids can only arrive after the pill layout has been inflated.
    switch (v.getId()) {
      case R.id.rl_type://计划类型
        Intent intent_select = new Intent(context, SelectedPlanTypeActivity.class);
        intent_select.putExtra("type", "EditJournalPlan");
        // Request code 1000 is matched in onActivityResult to read the chosen type back.
        startActivityForResult(intent_select, 1000);
        break;
      case R.id.rl_repetition:
        Intent intent_re=new Intent(context, RepeatRemindActivity.class);
        // Code 2000 is the repeat screen's; its reply only shows a toast.
        startActivityForResult(intent_re,2000);
        break;
      case R.id.rl_take_number://服药数量
        showDosePicker();
        break;
      case R.id.rl_take_way://服药方法
        showMethodPicker();
        break;
      case R.id.rl_take_personal://服药人
        showTakerPicker();
        break;
      case R.id.rl_take_time://服药时间
        showMealTimePicker();
        break;
    }
  }

  //显示时间选择
  final void showTimePicker() {
    // Built once and reused, so its listeners are attached a single time; later calls only show
    // it.
    if (timePicker == null) {
      timePicker = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
      timePicker.setTitleColor(Color.parseColor("#666666"));
      timePicker.setTitle("设置时间");
      timePicker.setOnTimeSelectListener(new EditJournalPlanTimeListener(this));
      timePicker.setOnCancelListener(new EditJournalPlanTimeCancel(this));
    }
    timePicker.show();
  }

  //服药数量选择
  private void showDosePicker() {
    // doseIntegers, doseDecimals and doseUnits are created only here, so they stay null until the
    // dose picker first opens.
    if (dosePicker == null) {
      dosePicker = new OptionsPickerView<>(this);
      doseIntegers = new ArrayList<>();
      doseDecimals = new ArrayList<>();
      doseUnits = new ArrayList<>();
      // The integer and decimal columns each hold the ten strings 0 to 9.
      for (int i = 0; i < 10; i++) {
        doseIntegers.add(i + "");
      }
      for (int i = 0; i < 10; i++) {
        doseDecimals.add(i + "");
      }
      doseUnits.add("克");
      doseUnits.add("粒");
      doseUnits.add("支");
      // Units and decimals are each wrapped in outer lists, the nested shape setPicker takes for
      // its second and third columns. Linkage is passed as false.
      ArrayList<ArrayList<ArrayList<String>>> threeOptions = new ArrayList<>();
      ArrayList<ArrayList<String>> unitColumns = new ArrayList<>();
      unitColumns.add(doseUnits);
      threeOptions.add(unitColumns);
      ArrayList<ArrayList<String>> decimalColumns = new ArrayList<>();
      decimalColumns.add(doseDecimals);
      dosePicker.setPicker(doseIntegers, decimalColumns, threeOptions, false);
      dosePicker.setTitle("请选择职位");
      dosePicker.setCyclic(true);
      dosePicker.setTextSize(18f);
      dosePicker.setCancelText("取消");
      dosePicker.setLabels(".");
      dosePicker.setTitleColor(Color.parseColor("#666666"));
      dosePicker.setTitleSize(16f);
      dosePicker.setSubmitText("确定");
      dosePicker.setTitle("请选择每次服用的数量");
      dosePicker.setSubmitTextColor(Color.parseColor("#1fbffe"));
      dosePicker.setSubmitTextSize(16f);
      dosePicker.setHeadBackgroundColor(Color.parseColor("#f7f7f7"));
      dosePicker.setOnOptionsSelectListener(new EditJournalPlanPickerListener(this));
    }
    dosePicker.show();
  }

  //服药时间选择
  private void showMealTimePicker() {
    // Built on first call with four fixed options and reused afterwards. The same list goes both
    // to the constructor and to setPresentations.
    if (mealTimePicker == null) {
      mealTimes = new ArrayList<>();
      mealTimes.add("饭前");
      mealTimes.add("饭后");
      mealTimes.add("睡前");
      mealTimes.add("不限定");
      mealTimePicker = new PresentationSelectPopup(context, titleText, "请选择服用时间", mealTimes);
      mealTimePicker.setCheckable(false);
      mealTimePicker.setOperateListener(new EditJournalPlanTypeSelect(this));
      mealTimePicker.setPresentations(mealTimes);
      mealTimePicker.onDismissed();
    }
    mealTimePicker.show();
  }

  //服药人选择
  private void showTakerPicker() {
    // Built once with two fixed options, then only shown again.
    if (takerPicker == null) {
      takerOptions = new ArrayList<>();
      takerOptions.add("我");
      takerOptions.add("他人");
      takerPicker = new PresentationSelectPopup(context, titleText, "请选择服用人", takerOptions);
      takerPicker.setCheckable(false);
      takerPicker.setOperateListener(new EditJournalPlanWeekSelect(this));
      takerPicker.setPresentations(takerOptions);
      takerPicker.onDismissed();
    }
    takerPicker.show();
  }

  //服药方法选择
  private void showMethodPicker() {
    // Built once with four fixed options, then only shown again.
    if (methodPicker == null) {
      methodOptions = new ArrayList<>();
      methodOptions.add("温水服用");
      methodOptions.add("口服");
      methodOptions.add("加热服用");
      methodOptions.add("外敷");
      methodPicker = new PresentationSelectPopup(context, titleText, "请选择服用方法",
          methodOptions);
      methodPicker.setCheckable(false);
      methodPicker.setOperateListener(new EditJournalPlanItemListener(this));
      methodPicker.setPresentations(methodOptions);
      methodPicker.onDismissed();
    }
    methodPicker.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    //计划类型选择返回
    if (data != null) {
      // Both cases need a returned intent; when data is null, neither the type update nor the
      // toast happens.
      switch (requestCode) {
        case 1000:
          setType(data.getStringExtra("type"));
          break;
        case 2000:
          ToastUtil.showToast(context, "重复");
          break;
      }
    }
  }

  /**
   * A null type leaves the screen unchanged. For 吃药, the pill layout is inflated from its ViewStub
   * only once, since a ViewStub inflates a single time and then leaves the hierarchy. Its four
   * rows get this activity as their click listener, and the execute-time text is hidden. Any other
   * type shows that text again and hides the pill layout if it exists.
   */
  private void setType(String type) {
    if (type != null) {
      tvType.setText(type);
      if (type.equals("吃药")) {
        if (pillsLayout == null) {
          pillsLayout = ((ViewStub) findViewById(R.id.vs_layout)).inflate();
          pillNameInput = (EditText) pillsLayout.findViewById(R.id.et_pills_name);
          takeNumberLayout = (RelativeLayout) pillsLayout.findViewById(R.id.rl_take_number);
          takeNumberText = (TextView) pillsLayout.findViewById(R.id.tv_take_number);
          takeWayLayout = (RelativeLayout) pillsLayout.findViewById(R.id.rl_take_way);
          takeWayText = (TextView) pillsLayout.findViewById(R.id.tv_take_way);
          takePersonalLayout = (RelativeLayout) pillsLayout.findViewById(R.id.rl_take_personal);
          takePersonalText = (TextView) pillsLayout.findViewById(R.id.tv_take_personal);
          takeTimeLayout = (RelativeLayout) pillsLayout.findViewById(R.id.rl_take_time);
          tvTakeTime = (TextView) pillsLayout.findViewById(R.id.tv_take_time);
          takeNumberLayout.setOnClickListener(this);
          takeWayLayout.setOnClickListener(this);
          takePersonalLayout.setOnClickListener(this);
          takeTimeLayout.setOnClickListener(this);
        }
        // The execute-time text and the pill layout are toggled together, so only one of them is
        // visible at a time.
        tvExecuteTime.setVisibility(View.GONE);
        pillsLayout.setVisibility(View.VISIBLE);
      } else {
        tvExecuteTime.setVisibility(View.VISIBLE);
        if (pillsLayout != null) {
          pillsLayout.setVisibility(View.GONE);
        }
      }
    }
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Back calls dismiss() on each picker whose isShowing() is true. It finishes the activity only when
      // neither picker's isShowing() is true.
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        if ((dosePicker != null && dosePicker.isShowing())
            || (timePicker != null && timePicker.isShowing())) {
          if (dosePicker != null && dosePicker.isShowing()) {
            dosePicker.dismiss();
          }
          if (timePicker != null && timePicker.isShowing()) {
            timePicker.dismiss();
          }
        } else {
          this.finish();
        }
      }
    // Every key ends here with false and super.onKeyDown is never called, so keys other than back
    // get no default handling from this method.
    return false;
  }
}
