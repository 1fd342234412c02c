/*
 * Builds a non-cancellable dialog with a title, content and two labelled buttons from the values
 * stored by setTexts. buildAndShow creates a new Dialog on each call. The cancel button dismisses
 * it through DialogCancelListener, while the finish button runs only the given finishListener,
 * with no dismiss from this code. showDialog and dismissDialog act on the latest build and do
 * nothing before the first one.
 */
package com.fenroria.healthtool.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fenroria.healthtool.R;

public class TwoButtonDialog {
    private Context context;
    /**
     * 警告提示标题
     */
    private TextView titleView;
    /**
     * 提示内容
     */
    private TextView contentView;
    /**
     * 取消按钮
     */
    public TextView cancelButton;
    /**
     * 确定按钮
     */
    private TextView finishButton;
    /**
     * 对话框
     */
    public Dialog dialog;
    /**
     * 对话框的标题
     */
    private String titleText;
    /**
     * 取消按钮名称
     */
    private String cancelText;
    /**
     * 完成按钮名称
     */
    private String finishText;

    private String contentText;
    /**
     * 点击事件
     **/
    private View.OnClickListener finishListener;

    public TwoButtonDialog(Context context) {
        this.context = context;
    }

    /**
     * 需要在buildAndShow()执行之前调用
     */
    public void setTexts(String titleText, String contentText, String cancelText, String finishText, View.OnClickListener finishListener) {
        this.titleText = titleText;
        this.cancelText = cancelText;
        this.finishText = finishText;
        this.contentText = contentText;
        this.finishListener = finishListener;
    }

    /**
     * 创建并显示对话框
     */
    public void buildAndShow() {
        dialog = new Dialog(context, R.style.dialog);//创建dialog
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_public_item);
        titleView = (TextView) window.findViewById(R.id.tv_title);
        cancelButton = (TextView) window.findViewById(R.id.dialog_button_cancel);
        finishButton = (TextView) window.findViewById(R.id.dialog_button_finish);
        contentView = (TextView) window.findViewById(R.id.tv_content);
        // TextView.setText with a null value shows empty text, so any text left unset appears
        // blank.
        titleView.setText(titleText);
        contentView.setText(contentText);
        cancelButton.setText(cancelText);
        finishButton.setText(finishText);
        cancelButton.setOnClickListener(new DialogCancelListener(this));
        // A null finishListener leaves the finish button without a click handler.
        finishButton.setOnClickListener(finishListener);
        dialog.show();
    }

    public void showDialog() {
        if(dialog != null){
            dialog.show();
        }
    }

    public void dismissDialog() {
        if(dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * Stores the new text even when it is null, but updates the view only for non-null text;
     * contentView exists only after buildAndShow has run.
     */
    public void updateContent(String content) {
        this.contentText = content;
        if (content != null)
            contentView.setText(content);
    }
}
