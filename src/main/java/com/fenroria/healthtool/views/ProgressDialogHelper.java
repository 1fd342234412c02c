/*
 * Wraps a non-cancellable progress dialog whose Dialog and message view are created in the
 * constructor, so show, dismiss and setMessage work right away.
 */
package com.fenroria.healthtool.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.fenroria.healthtool.R;

public class ProgressDialogHelper {
    private Context context;

    public Dialog dialog;

    private TextView messageView;

    public ProgressDialogHelper(Context context, String message) {
        this.context = context;
        initDialog(message);
    }

    private void initDialog(String message) {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_progress_bar);
        messageView = (TextView) window.findViewById(R.id.tv_content);
        // A null or empty message keeps the text from the dialog_progress_bar layout; setMessage
        // follows the same rule, so it cannot clear the text.
        if (!TextUtils.isEmpty(message))
            messageView.setText(message);
    }

    public void show() {
        if (dialog != null)
            dialog.show();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    public void setMessage(String message) {
        if (!TextUtils.isEmpty(message))
            messageView.setText(message);
    }
}
