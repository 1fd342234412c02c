/*
 * Builds the weight entry popup: a list of 20 entries plus two pickers. The option listeners store
 * each picker's chosen label in selected1 and selected2, and the submit listener reads them.
 * initView wires all views and listeners. The close and submit listeners each disable their own
 * button and start the hide animation, and onAnimationEnd enables both again.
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
 * 记录体重
 */
public class WeightPopup  extends BasePopupWindow {
    /**
     * Package-private so the close and submit listeners can disable them.
     */
    ImageView closeView;
    TextView submitView;
    private LinearLayout popupLayout;
    private RecyclerView recyclerView;
    private DrinkWaterEditAdapter adapter;
    private ArrayList<DrinkWaterBean> beans;
    private NumberPickerView optionPicker1;
    private NumberPickerView optionPicker2;
    /**
     * Kept as fields so the submit listener can fall back to element 0 of each list.
     */
    ArrayList<String> options1Values;
    ArrayList<String> options2Values;
    /**
     * Null until a picker change is reported or submit substitutes the first option.
     */
    String selected1;
    String selected2;
    public WeightPopup(Context context, View anchorView) {
        super(context, anchorView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popupwindow_test_weight;
    }

    @Override
    public View getContentView() {
        return popupLayout;
    }

    @Override
    public void initView(View view) {
        popupLayout = view.findViewById(R.id.ll_popup);
        closeView =view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.rv_water_journal);
        submitView = view.findViewById(R.id.tv_submit);
        optionPicker1 = view.findViewById(R.id.wv_options1);
        optionPicker2 = view.findViewById(R.id.wv_options2);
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
        // Row operations only toast the position; close and submit get listeners bound to this
        // popup.
        adapter.setItemListener(new WeightDeleteItemListener(this));
        closeView.setOnClickListener(new WeightCloseListener(this));
        submitView.setOnClickListener(new WeightSubmitListener(this));
        options1Values = new ArrayList<>();
        // The first picker lists "1" to "300" (i + 1) and the second lists "0" to "9"; submit
        // joins the two labels with no separator, e.g. "65" and "3" give "653".
        for (int i = 0; i<300;i++){
            options1Values.add(i+1+"");
        }
        options2Values = new ArrayList<>();
        for (int i = 0; i<10;i++){
            options2Values.add(i+"");
        }
        // Labels are set before each listener is attached, and the listener indexes these same
        // displayed values.
        optionPicker1.refreshByNewDisplayedValues(options1Values.toArray(new String[options1Values.size()]));
        optionPicker1.getContentByCurrValue();
        optionPicker1.setOnValueChangedListener(new WeightOption1ChangeListener(this));
        optionPicker2.refreshByNewDisplayedValues(options2Values.toArray(new String[options2Values.size()]));
        optionPicker2.getContentByCurrValue();
        optionPicker2.setOnValueChangedListener(new WeightOption2ChangeListener(this));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        closeView.setEnabled(true);
        submitView.setEnabled(true);
    }
}
