/*
 * Shows a titled list of strings in a BasePopupWindow and reports which row was chosen. initView
 * binds the views, wraps the constructor's list in a PresentationAdapter, and wires two listeners.
 * The row listener hides the popup and calls operateListener; the cancel listener disables the
 * cancel button before hiding, and onAnimationEnd enables it again. setPresentations and
 * setCheckable forward to the adapter, so initView must have run before either is called.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.home.PresentationAdapter;
import com.fenroria.healthtool.base.BasePopupWindow;

import java.util.ArrayList;

public class PresentationSelectPopup extends BasePopupWindow {

    private LinearLayout contentLayout;

    private TextView titleView;

    private ListView listView;

    /**
     * Package-visible, so CancelClickListener can disable it while the hide animation plays.
     */
    TextView cancelButton;

    private PresentationAdapter presentationAdapter;

    private ArrayList<String> presentations;

    private String titleText;

    public PresentationSelectPopup(Context context, View parentView, String title, ArrayList<String> data) {
        super(context, parentView);
        this.titleText = title;
        this.presentations = data;
    }

    @Override
    public void initView(View view) {

        titleView = (TextView) view.findViewById(R.id.tv_title);
        listView = (ListView) view.findViewById(R.id.lv_popup);
        cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
        contentLayout = (LinearLayout) view.findViewById(R.id.ll_popup);

        presentationAdapter = new PresentationAdapter(context, presentations);

        listView.setAdapter(presentationAdapter);
        listView.setOnItemClickListener(new PresentationItemClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.popupwindow_selected_presentation;
    }

    @Override
    public View getContentView() {
        return contentLayout;
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // The stored title is applied only here, on dismissal, and a null or empty title leaves
        // the layout's text.
        if (!TextUtils.isEmpty(titleText))
            titleView.setText(titleText);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        // Re-enables the button that CancelClickListener disabled, so cancel taps work again once
        // the animation ends.
        cancelButton.setEnabled(true);
    }

    public void setPresentations(ArrayList<String> data) {
        presentationAdapter.setItems(data);
    }

    public void setCheckable(boolean checkable) {
        presentationAdapter.setHighlightFirst(checkable);
    }
}
