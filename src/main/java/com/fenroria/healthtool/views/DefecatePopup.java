/*
 * A popup built on BasePopupWindow that lists twenty placeholder water entries in a vertical list.
 * It also offers three pickers, each filled with five copies of one fixed label. When a picker
 * value changes, its option listener stores the chosen label in selected1, selected2 or selected3.
 * SubmitClickListener fills any unset selection from the first option and shows the combined text
 * as a toast. Close and submit each disable their own button before hiding with animation, and
 * onAnimationEnd re-enables them, so a second tap cannot start the hide again.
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

public class DefecatePopup extends BasePopupWindow {

    /**
     * Package-private so that CloseClickListener2 and SubmitClickListener can disable these
     * buttons and onAnimationEnd can re-enable them.
     */
    ImageView closeButton;
    private LinearLayout popupLayout;
    private RecyclerView recyclerView;
    TextView submitButton;
    private NumberPickerView option1Picker;
    private NumberPickerView option2Picker;
    private NumberPickerView option3Picker;
    /**
     * The option lists and selections are package-private because the option listeners write
     * selected1 to selected3 and SubmitClickListener reads both the lists and the selections.
     */
    ArrayList<String> options1;
    ArrayList<String> options2;
    ArrayList<String> options3;
    String selected1;
    String selected2;
    String selected3;

    private ArrayList<DrinkWaterBean> waterList;
    private DrinkWaterEditAdapter adapter;

    public DefecatePopup(Context context, View anchorView) {
        super(context, anchorView);
    }

    @Override
    public void initView(View view) {
        popupLayout=(LinearLayout)view.findViewById(R.id.ll_popup);
        closeButton=(ImageView)view.findViewById(R.id.iv_close);
        recyclerView=(RecyclerView)view.findViewById(R.id.rv_water_journal);
        submitButton=(TextView)view.findViewById(R.id.tv_submit);
        option1Picker=(NumberPickerView)view.findViewById(R.id.wv_options1);
        option2Picker=(NumberPickerView)view.findViewById(R.id.wv_options2);
        option3Picker=(NumberPickerView)view.findViewById(R.id.wv_options3);

        // Twenty entries, each set with setLitre(100), fill the list shown by
        // DrinkWaterEditAdapter. The delete listener only shows a toast with the position and
        // leaves this list unchanged.
        waterList=new ArrayList<>();
        for(int i=0;i<20;i++){
            DrinkWaterBean bean=new DrinkWaterBean();
            bean.setLitre(100);
            waterList.add(bean);
        }

        LinearLayoutManager llm=new LinearLayoutManager(context);
        adapter=new DrinkWaterEditAdapter(R.layout.item_journal_list,waterList);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        adapter.setItemListener(new DeleteItemListener2(this));

        closeButton.setOnClickListener(new CloseClickListener2(this));

        submitButton.setOnClickListener(new SubmitClickListener(this));

        options1=new ArrayList<>();
        for(int i=0;i<5;i++){
            options1.add("通畅");
        }
        options2=new ArrayList<>();
        for(int i=0;i<5;i++){
            options2.add("黑色");
        }
        options3=new ArrayList<>();
        for(int i=0;i<5;i++){
            options3.add("不知道");
        }
        // Loads the five labels into the picker. The selection fields stay null until a value
        // changes, which is why SubmitClickListener falls back to index 0.
        option1Picker.refreshByNewDisplayedValues(options1.toArray(new String[options1.size()]));
        option1Picker.getContentByCurrValue();
        option1Picker.setOnValueChangedListener(new Option1SelectListener(this));

        option2Picker.refreshByNewDisplayedValues(options2.toArray(new String[options2.size()]));
        option2Picker.getContentByCurrValue();
        option2Picker.setOnValueChangedListener(new Option2SelectListener(this));

        option3Picker.refreshByNewDisplayedValues(options3.toArray(new String[options3.size()]));
        option3Picker.getContentByCurrValue();
        option3Picker.setOnValueChangedListener(new Option3SelectListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.popupwindow_defecate;
    }

    @Override
    public View getContentView() {
        return popupLayout;
    }

    /**
     * Re-enables whichever button close or submit turned off, so the popup's controls work again
     * after the animation.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        if(!closeButton.isEnabled()){
            closeButton.setEnabled(true);
        }
        if(!submitButton.isEnabled()){
            submitButton.setEnabled(true);
        }
    }
}
