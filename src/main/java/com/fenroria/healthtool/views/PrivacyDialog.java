/*
 * Builds a non-cancellable dialog with an icon, a title, a text input and an agreement checkbox,
 * filled from the values given to setPrivacyContent. Those values must be set before
 * showPrivacyDialog, which creates a new Dialog and new views on each call. The public view fields
 * stay null until that first call. setTitle, showDialog and dismissDialog act on whatever the last
 * showPrivacyDialog call built.
 */
package com.fenroria.healthtool.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.UserSession;

public class PrivacyDialog {

    /**
     * Null until showPrivacyDialog runs; showDialog and dismissDialog check for that.
     */
    public Dialog dialog;

    /**
     * 图标
     */
    private ImageView photoView;
    /**
     * 对话框标题
     */
    private TextView titleView;
    /**
     * 隐私内容
     */
    public EditText contentEdit;
    /**
     * 协议复选框框
     */
    public CheckBox agreeCheckBox;
    /**
     * 取消按钮
     */
    public TextView cancelButton;
    /**
     * 确定按钮
     */
    public TextView submitButton;

    /**
     * 上下文
     */
    private Context context;

    private UserBean user;
    /**
     * 对话框标题
     */
    private String titleText;
    /**
     * 协议内容
     */
    private String agreeText;
    /**
     * 编辑框提示
     */
    private String hintText;
    /**
     * 提交监听
     */
    private View.OnClickListener submitListener;

    private boolean showAgreement;
    /**
     * 图标资源
     */
    private int iconResId;

    public PrivacyDialog(Context context, boolean showAgreement) {
        this.context = context;
        this.showAgreement = showAgreement;
    }


    /**
     * 创建并显示私密对话框
     */
    public void showPrivacyDialog() {
        dialog = new Dialog(context, R.style.dialog);//创建dialog
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_privacy_dialog);
        titleView = (TextView) window.findViewById(R.id.tv_title);
        cancelButton = (TextView) window.findViewById(R.id.tv_cancel);
        submitButton = (TextView) window.findViewById(R.id.tv_submit);
        photoView = (ImageView) window.findViewById(R.id.iv_photo);
        agreeCheckBox = (CheckBox) window.findViewById(R.id.cb_content);
        contentEdit = (EditText) window.findViewById(R.id.et_content);
        //填充内容
        photoView.setImageDrawable(context.getResources().getDrawable(iconResId));
        titleView.setText(titleText);
        // Only when showAgreement is true does the dialog load user from UserSession.userInfoStore
        // and enable the checkbox with the cb_agree drawable; otherwise the checkbox keeps its
        // layout state.
        if (showAgreement) {
            user = UserSession.userInfoStore.load(context);
            agreeCheckBox.setEnabled(true);
            agreeCheckBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.cb_agree));
        }
        // A null hint, null agreement text or null submit listener leaves the layout default in
        // place rather than clearing it.
        if (hintText != null)
            contentEdit.setHint(hintText);
        if (agreeText != null)
            agreeCheckBox.setText(agreeText);
        cancelButton.setOnClickListener(new PrivacyCancelListener(this));
        if (submitListener != null)
            submitButton.setOnClickListener(submitListener);
        dialog.show();
    }

    public void showDialog() {
        if (dialog != null)
            dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Works only after showPrivacyDialog has set titleView, and it changes only the view, so
     * titleText and the next rebuild keep the old title.
     */
    public void setTitle(String title) {
        if (title != null)
            titleView.setText(title);
    }

    /**
     * 设置对话框内容
     */
    public void setPrivacyContent(String titleText, String agreeText, String contentHint, int iconId, View.OnClickListener clickListener) {
        this.titleText = titleText;
        this.agreeText = agreeText;
        this.iconResId = iconId;
        this.hintText = contentHint;
        this.submitListener = clickListener;
    }
}
