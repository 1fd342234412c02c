/*
 * Defines a popup on the popupwindow_running_step_gauge layout whose close icon and look button
 * both hide it with the base class animation. initView binds the views and attaches the listeners,
 * and getContentView hands contentLayout to the base class.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BasePopupWindow;

public class WaveLoadingPopup extends BasePopupWindow {

    private LinearLayout contentLayout;

    private ImageView closeButton;

    private LinearLayout openLayout;

    private WaveLoadingView waveView;

    private TextView lookButton;

    public WaveLoadingPopup(Context context, View parentView) {
        super(context, parentView);
    }

    @Override
    public void initView(View view) {
        contentLayout = (LinearLayout) view.findViewById(R.id.ll_popup);
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        openLayout = (LinearLayout) view.findViewById(R.id.ll_open);
        waveView = (WaveLoadingView) view.findViewById(R.id.wL_View);
        lookButton = (TextView) view.findViewById(R.id.tv_look);

        lookButton.setOnClickListener(new LookClickListener(this));

        closeButton.setOnClickListener(new CloseClickListener(this));
        // A view keeps only one click listener, so this call replaces the LookClickListener set
        // above, and taps on lookButton hide the popup.
        lookButton.setOnClickListener(new LookDismissListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.popupwindow_running_step_gauge;
    }

    @Override
    public View getContentView() {
        return contentLayout;
    }
}
