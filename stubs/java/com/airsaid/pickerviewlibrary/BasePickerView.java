/* Stand-in for the head and dialog shared by airsaid PickerView's OptionsPickerView and TimePickerView
 * (com.airsaid.pickerviewlibrary, not served), written from the app's calls: a Dialog with a head row
 * (cancel button, title, confirm button showing the submit text, default "确定") above the choices. */
package com.airsaid.pickerviewlibrary;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {

    protected final Context context;
    private Dialog dialog;
    private String title = "";
    private int titleColor;
    private float titleSize;
    private String cancelText = "取消";
    private String submitText = "确定";
    private int submitTextColor;
    private float submitTextSize;
    private int headBackgroundColor;

    BasePickerView(Context context) {
        this.context = context;
    }

    /** The views showing the choices, built anew for each show(). */
    abstract View createChoices();

    /** Reports the current choice to the listener. */
    abstract void submit();

    /** Confirm was not pressed; nothing by default. */
    void cancel() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int color) {
        this.titleColor = color;
    }

    public void setTitleSize(float sp) {
        this.titleSize = sp;
    }

    public void setCancelText(String text) {
        this.cancelText = text;
    }

    public void setSubmitText(String text) {
        this.submitText = text;
    }

    public void setSubmitTextColor(int color) {
        this.submitTextColor = color;
    }

    public void setSubmitTextSize(float sp) {
        this.submitTextSize = sp;
    }

    public void setHeadBackgroundColor(int color) {
        this.headBackgroundColor = color;
    }

    /** Nothing happens while this picker is already showing. */
    public void show() {
        if (isShowing()) {
            return;
        }
        LinearLayout head = new LinearLayout(context);
        head.setGravity(Gravity.CENTER_VERTICAL);
        if (headBackgroundColor != 0) head.setBackgroundColor(headBackgroundColor);
        Button cancelButton = new Button(context);
        cancelButton.setText(cancelText);
        cancelButton.setOnClickListener(new HeadClick(this, false));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        if (titleColor != 0) titleView.setTextColor(titleColor);
        if (titleSize > 0) titleView.setTextSize(titleSize);
        Button submitButton = new Button(context);
        submitButton.setText(submitText);
        if (submitTextColor != 0) submitButton.setTextColor(submitTextColor);
        if (submitTextSize > 0) submitButton.setTextSize(submitTextSize);
        submitButton.setOnClickListener(new HeadClick(this, true));
        head.addView(cancelButton);
        head.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        head.addView(submitButton);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(head);
        root.addView(createChoices());
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    static class HeadClick implements View.OnClickListener {
        private final BasePickerView picker;
        private final boolean confirm;

        HeadClick(BasePickerView picker, boolean confirm) {
            this.picker = picker;
            this.confirm = confirm;
        }

        @Override
        public void onClick(View v) {
            if (confirm) {
                picker.submit();
            } else {
                picker.cancel();
            }
            picker.dismiss();
        }
    }
}
