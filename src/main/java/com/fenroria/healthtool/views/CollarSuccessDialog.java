/*
 * Builds and shows a non-cancellable dialog with a title, content, a cancel button and a submit
 * button. setContent must come before buildAndShow, because buildAndShow reads the stored values
 * while it inflates dialog_collar_success. Later setContent calls do not change a dialog that is
 * already built.
 */
package com.fenroria.healthtool.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fenroria.healthtool.R;

public class CollarSuccessDialog {
    private Context context;
    /**
     * 领取成功标题
     */
    private TextView titleView;
    /**
     * 成功领取内容
     */
    private TextView contentView;
    /**
     * 取消按钮
     */
    private TextView cancelButton;
    /**
     * 完成按钮
     */
    private TextView submitButton;
    /**
     * 对话框
     */
    private Dialog dialog;

    private String title;

    private String content;

    /**
     * 点击事件
     **/
    private View.OnClickListener confirmListener;



    public CollarSuccessDialog(Context context) {
        this.context = context;
    }

    /**
     * 创建并显示对话框
     */
    public void buildAndShow() {
        // Each call builds a fresh Dialog and replaces the field, so showDialog and dismissDialog
        // then act on the newest one.
        dialog = new Dialog(context, R.style.dialog);//创建dialog
        // With both flags false, neither the back key nor a tap outside can close the dialog; only
        // its buttons can.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_collar_success);
        titleView = (TextView) window.findViewById(R.id.tv_title);
        cancelButton = (TextView) window.findViewById(R.id.tv_cancel);
        submitButton = (TextView) window.findViewById(R.id.tv_submit);
        contentView = (TextView) window.findViewById(R.id.tv_content);
        titleView.setText(title);
        contentView.setText(content);
        cancelButton.setOnClickListener(new CancelClickListener2(this));
        // A null confirmListener leaves the submit button without a handler, and this code itself
        // never dismisses the dialog on submit.
        submitButton.setOnClickListener(confirmListener);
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

    public void setContent(String title,String content,View.OnClickListener confirmListener) {
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }
}
