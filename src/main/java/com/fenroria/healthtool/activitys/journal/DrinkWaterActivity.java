/*
 * Shows a drink-water popup as an activity, with a vertical list of journal entries, a four-column
 * grid of preset amounts, an input field and close and submit buttons. onCreate fills both lists
 * with fixed beans. It hands each click to a separate listener class that receives this activity.
 * waterInput, dataItems and dismissing are package-private, so those listener classes in this
 * package can reach them. Closing goes through dismiss(), which hides the keyboard before the
 * delayed task runs.
 */
package com.fenroria.healthtool.activitys.journal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.journal.DrinkWaterAdapter;
import com.fenroria.healthtool.adapter.journal.DrinkWaterEditAdapter;
import com.fenroria.healthtool.bean.journal.DrinkWaterBean;
import com.fenroria.healthtool.utils.KeyboardUtils;

import java.util.ArrayList;

public class DrinkWaterActivity extends Activity {

  private RecyclerView journalList;//已添加日志列表
  private RecyclerView dataList;//饮用数据列表
  private DrinkWaterEditAdapter journalAdapter;
  private DrinkWaterAdapter dataAdapter;
  EditText waterInput;
  private LinearLayout popupLayout;//弹窗整体
  private ImageView closeButton;//关闭按钮
  private TextView submitButton;//提交按钮
  ArrayList<DrinkWaterBean> dataItems;
  private ArrayList<DrinkWaterBean> journalItems;
  boolean dismissing;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.popupwindow_drink_water);
    popupLayout = (LinearLayout) findViewById(R.id.ll_popup);
    closeButton = (ImageView) findViewById(R.id.iv_close);
    journalList = (RecyclerView) findViewById(R.id.rv_water_journal);
    dataList = (RecyclerView) findViewById(R.id.rv_water_data);
    waterInput = (EditText) findViewById(R.id.et_drink_water);
    submitButton = (TextView) findViewById(R.id.tv_submit);
    journalItems = new ArrayList<>();
    // Fills the journal list with twenty identical beans of 100, so it shows twenty rows from the
    // start.
    for (int i = 0; i < 20; i++) {
      DrinkWaterBean bean = new DrinkWaterBean();
      bean.setLitre(100);
      journalItems.add(bean);
    }
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    journalAdapter = new com.fenroria.healthtool.adapter.journal.DrinkWaterEditAdapter(
        R.layout.item_journal_list, journalItems);
    journalList.setLayoutManager(linearLayoutManager);
    journalList.setAdapter(journalAdapter);
    dataItems = new ArrayList<>();
    // The presets are 100, 200, 300 and 500, each paired with its own icon resource.
    DrinkWaterBean bean1 = new DrinkWaterBean();
    bean1.setLitre(100);
    bean1.setImageResources(R.drawable.icon_water_100);
    dataItems.add(bean1);
    DrinkWaterBean bean2 = new DrinkWaterBean();
    bean2.setLitre(200);
    bean2.setImageResources(R.drawable.icon_water_200);
    dataItems.add(bean2);
    DrinkWaterBean bean3 = new DrinkWaterBean();
    bean3.setLitre(300);
    bean3.setImageResources(R.drawable.icon_water_300);
    dataItems.add(bean3);
    DrinkWaterBean bean4 = new DrinkWaterBean();
    bean4.setImageResources(R.drawable.icon_water_500);
    bean4.setLitre(500);
    dataItems.add(bean4);
    dataAdapter = new
        com.fenroria.healthtool.adapter.journal.DrinkWaterAdapter(R.layout.item_drink_water_data, dataItems);
    // Four columns match the four preset beans, so all presets sit on a single row.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
    dataList.setLayoutManager(gridLayoutManager);
    dataList.setAdapter(dataAdapter);
    closeButton.setOnClickListener(new DrinkWaterClickListener(this));
    submitButton.setOnClickListener(new DrinkWaterSaveClick(this));
    journalAdapter.setItemListener(new DrinkWaterDeleteListener(this));
    dataAdapter.setOnItemClickListener(new DrinkWaterItemClick(this));
  }

  /**
   * Hides the keyboard tied to submitButton at once, then posts DrinkWaterFinishTask 300 ms later.
   * The new Handler binds to the calling thread's looper, so this must run on a thread that has
   * one, such as the main thread.
   */
  final void dismiss() {
    KeyboardUtils.hideKeyboard(submitButton, this);

    new Handler().postDelayed(new DrinkWaterFinishTask(this), 300);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is consumed by returning true, so the default back handling is skipped. dismissing is
    // cleared and dismiss() runs instead.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      this.dismissing = false;
      dismiss();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
