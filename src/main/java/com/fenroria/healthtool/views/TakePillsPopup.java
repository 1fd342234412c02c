/*
 * Shows a closable popup that lists TakePillsBean rows in a RecyclerView and wires its submit,
 * close and per-row operate actions to listeners built around this popup. initView fills the list
 * with fifteen newly built beans before passing it to a TakePillsAdapter that uses the
 * item_take_pills row layout. onAnimationEnd enables the close button again after each base popup
 * animation.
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
import com.fenroria.healthtool.adapter.journal.TakePillsAdapter;
import com.fenroria.healthtool.base.BasePopupWindow;
import com.fenroria.healthtool.bean.journal.TakePillsBean;

import java.util.ArrayList;

public class TakePillsPopup extends BasePopupWindow {

    /**
     * closeButton, pillsAdapter and pills are package-visible, so the same-package listeners that
     * hold this popup can reach them.
     */
    ImageView closeButton;

    private LinearLayout contentLayout;

    private RecyclerView pillsList;

    private LinearLayout promptLayout;

    TakePillsAdapter pillsAdapter;

    private TextView submitButton;

    ArrayList<TakePillsBean> pills;

    public TakePillsPopup(Context context, View parentView) {
        super(context, parentView);
    }

    @Override
    public void initView(View view) {
        contentLayout = (LinearLayout) view.findViewById(R.id.ll_popup);
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        pillsList = (RecyclerView) view.findViewById(R.id.rv_data);
        promptLayout = (LinearLayout) view.findViewById(R.id.ll_prompt);
        submitButton = (TextView) view.findViewById(R.id.tv_submit);

        submitButton.setOnClickListener(new OpenPlanEditListener(this));
        //模拟数据
        pills = new ArrayList<>();
        // The fifteen beans come from the default constructor; no field is set on any of them
        // here.
        for (int i = 0; i < 15; i++) {
            TakePillsBean pill = new TakePillsBean();
            pills.add(pill);
        }
        //关闭弹窗
        closeButton.setOnClickListener(new ClosePopupListener(this));
        // The RecyclerView needs a layout manager to place rows; a default LinearLayoutManager
        // stacks them vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        pillsList.setLayoutManager(layoutManager);
        pillsAdapter = new TakePillsAdapter(R.layout.item_take_pills, pills);
        pillsList.setAdapter(pillsAdapter);

        pillsAdapter.setOperateListener(new TakePillsOperateListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.popupwindow_take_pills;
    }

    @Override
    public View getContentView() {
        return contentLayout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        closeButton.setEnabled(true);
    }
}
