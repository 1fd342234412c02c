/*
 * Shows a dialog with a title and scrollable content that the back key and outside touches cannot
 * cancel. setData must be called before show, because show copies the stored title, content and
 * finish listener into the dialog it builds. The cancel button dismisses through
 * DismissClickListener, while the finish button runs only the caller's listener.
 */
package com.fenroria.healthtool.views;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fenroria.healthtool.R;

public class VersionUpdateDialog {

    private Context context;
    private String title;
    private String content;
    public Dialog dialog;
    private TextView titleView;
    private TextView contentView;
    public TextView cancelButton;
    private TextView finishButton;
    private View.OnClickListener finishListener;

    public VersionUpdateDialog(Context context){
        this.context=context;
    }

    /**
     * Each call creates a new Dialog and replaces the field, so dismiss affects only the latest
     * one.
     */
    public void show(){
        dialog=new Dialog(context,R.style.dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window=dialog.getWindow();
        window.setContentView(R.layout.dialog_version_update);
        titleView=(TextView)window.findViewById(R.id.tv_title);
        cancelButton=(TextView)window.findViewById(R.id.dialog_button_cancel);
        finishButton=(TextView)window.findViewById(R.id.dialog_button_finish);
        contentView=(TextView) window.findViewById(R.id.tv_content);
        //设置TextView可滚动
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        titleView.setText(title);
        contentView.setText(content);
        cancelButton.setOnClickListener(new DismissClickListener(this));
        // A null listener leaves the finish button with no click action.
        finishButton.setOnClickListener(finishListener);
        dialog.show();
    }

    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    public void setData(String title,String content,View.OnClickListener listener){
        this.title=title;
        this.content=content;
        this.finishListener=listener;
    }
}
