/*
 * Shows a full-screen popup listing service card categories below an anchor view and reports the
 * chosen category. The constructor stores the items and the anchor, then builds the inner
 * ServicePopupWindow. That window inflates the layout, fills ServiceCardTypeAdapter, and wires the
 * background and item listeners, both of which call dismiss on this outer object. The item
 * listener also reads the package-private adapter and itemOperateListener.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.home.ServiceCardTypeAdapter;
import com.fenroria.healthtool.listener.OperateListener;

import java.util.ArrayList;

/**
 * 健康服务中服务卡的分类
 */
public class ServicePopup {
    public Context context;
    private View contentView;
    private View anchorView;
    private LinearLayout popupLayout;
    private ListView listView;
    private ServicePopupWindow popupWindow;
    private ArrayList<String> items;
    ServiceCardTypeAdapter adapter;
    /**
     * Optional; when it is null, item taps only dismiss the popup and update the selection.
     */
    OperateListener itemOperateListener;

    public void setItemOperateListener(OperateListener itemOperateListener) {
        this.itemOperateListener = itemOperateListener;
    }

    public ServicePopup(Context context, ArrayList<String>items, View anchorView) {
        this.context = context;
        // items must be assigned before the window is built, because the window's constructor
        // passes them to the adapter.
        this.items = items;
        this.anchorView = anchorView;
        popupWindow = new ServicePopupWindow(context);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void show() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            // API 24 及以上按锚点在屏幕上的位置显示在其下方
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                popupWindow.showAsDropDown(anchorView);
            } else {
                // E.g. an anchor whose top is at screen y 200 with height 48 puts the popup's
                // top-left at (0, 248).
                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, location[1] + anchorView.getHeight());
            }
        }
    }

    class ServicePopupWindow extends PopupWindow {
        public ServicePopupWindow(Context context) {
            contentView = View.inflate(context, R.layout.popupwindow_my_health_service, null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // The window is neither focusable nor outside-touchable, so closing relies on the
            // content view's click listener.
            setFocusable(false);
            setOutsideTouchable(false);
            setContentView(contentView);
            popupLayout = contentView.findViewById(R.id.ll_popup);
            listView = contentView.findViewById(R.id.lv_data);
            contentView.setOnClickListener(new PopupBackgroundClickListener(this, ServicePopup.this));
            adapter = new ServiceCardTypeAdapter(context, items);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new ServiceItemClickListener(this, ServicePopup.this));
            show();
        }
    }
}
