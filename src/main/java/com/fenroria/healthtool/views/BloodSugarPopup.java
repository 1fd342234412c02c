/*
 * Builds the blood sugar entry popup: a list of 20 entries plus three pickers. The three option
 * listeners store each picker's chosen label in selected1 to selected3, and the submit listener
 * reads them. initView wires every view and listener. The close and submit listeners each disable
 * their own button and start the hide animation, and onAnimationEnd enables both buttons again.
 * The option lists must already be filled when submit runs, because it falls back to their first
 * element.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.journal.DrinkWaterEditAdapter;
import com.fenroria.healthtool.base.BasePopupWindow;
import com.fenroria.healthtool.bean.journal.DrinkWaterBean;

import java.util.ArrayList;

/**
 * 记录血糖
 */
public class BloodSugarPopup extends BasePopupWindow {
    /**
     * Package-private so the close listener can disable it; onAnimationEnd enables it again.
     */
    ImageView closeView;
    TextView submitView;
    private LinearLayout popupLayout;
    private RecyclerView recyclerView;
    private DrinkWaterEditAdapter adapter;
    private ArrayList<DrinkWaterBean> beans;
    private NumberPickerView optionPicker1;
    private NumberPickerView optionPicker2;
    private NumberPickerView optionPicker3;
    /**
     * Label lists backing the three pickers, kept as fields so the submit listener can take
     * element 0 when a picker was never moved.
     */
    ArrayList<String> options1Values;
    ArrayList<String> options2Values;
    ArrayList<String> options3Values;
    /**
     * Null until the matching picker reports a change or submit fills in a default.
     */
    String selected1;
    String selected2;
    String selected3;

    public BloodSugarPopup(Context context, View anchorView) {
        super(context, anchorView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popupwindow_test_blood_sugar;
    }

    @Override
    public View getContentView() {
        return popupLayout;
    }

    @Override
    public void initView(View view) {
        popupLayout = view.findViewById(R.id.ll_popup);
        closeView = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.rv_water_journal);
        submitView = view.findViewById(R.id.tv_submit);
        optionPicker1 = view.findViewById(R.id.wv_options1);
        optionPicker2 = view.findViewById(R.id.wv_options2);
        optionPicker3 = view.findViewById(R.id.wv_options3);
        beans = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            DrinkWaterBean bean = new DrinkWaterBean();
            bean.setLitre(100);
            beans.add(bean);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        adapter = new DrinkWaterEditAdapter(R.layout.item_journal_list, beans);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Row operations only toast the row position; close and submit get listeners bound to this
        // popup.
        adapter.setItemListener(new DeleteItemListener(this));
        closeView.setOnClickListener(new BloodSugarCloseListener(this));
        submitView.setOnClickListener(new BloodSugarSubmitListener(this));
        options1Values = new ArrayList<>();
        options1Values.add("早餐1前");
        options1Values.add("早餐后2小时");
        options1Values.add("午餐前");
        options1Values.add("午餐后2小时");
        options1Values.add("晚餐前");
        options1Values.add("晚餐后两小时");
        options1Values.add("睡觉前");
        options1Values.add("随机");
        options2Values = new ArrayList<>();
        // The second picker shows "1" to "20" (i + 1), and the third shows "0" to "9".
        for (int i = 0; i < 20; i++) {
            options2Values.add(i + 1 + "");
        }
        options3Values = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            options3Values.add(i + "");
        }
        // Each picker gets its labels before its listener is attached; the listener indexes these
        // same displayed values.
        optionPicker1.refreshByNewDisplayedValues(options1Values.toArray(new String[options1Values.size()]));
        optionPicker1.getContentByCurrValue();
        optionPicker1.setOnValueChangedListener(new BloodSugarOption1ChangeListener(this));
        optionPicker2.refreshByNewDisplayedValues(options2Values.toArray(new String[options2Values.size()]));
        optionPicker2.getContentByCurrValue();
        optionPicker2.setOnValueChangedListener(new BloodSugarOption2ChangeListener(this));
        optionPicker3.refreshByNewDisplayedValues(options3Values.toArray(new String[options3Values.size()]));
        optionPicker3.getContentByCurrValue();
        optionPicker3.setOnValueChangedListener(new BloodSugarOption3ChangeListener(this));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        closeView.setEnabled(true);
        submitView.setEnabled(true);
    }
}
