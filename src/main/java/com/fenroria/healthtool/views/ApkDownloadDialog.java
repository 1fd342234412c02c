/*
 * Builds a dialog from the load-apk layout as soon as it is constructed. Its cancel button, finish
 * button and download progress bar are public fields, so callers attach listeners and update
 * progress themselves. show and dismiss only forward to the dialog.
 */
package com.fenroria.healthtool.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.fenroria.healthtool.R;

public class ApkDownloadDialog {

    private Context context;
    public Dialog dialog;
    public TextView cancelButton;
    public TextView finishButton;
    public DownloadProgressBar progressBar;

    public ApkDownloadDialog(Context context){
        this.context=context;
        initDialog();
    }

    public void initDialog() {
        dialog=new Dialog(context,R.style.dialog);
        // The back key and outside touches are both turned off, so the dialog closes only through
        // dismiss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window=dialog.getWindow();
        window.setContentView(R.layout.dialog_load_apk);
        cancelButton=(TextView)window.findViewById(R.id.dialog_button_cancel);
        finishButton=(TextView)window.findViewById(R.id.dialog_button_finish);
        progressBar=(DownloadProgressBar)window.findViewById(R.id.pb_download);
    }

    public void show(){
        if(dialog!=null){
            dialog.show();
        }
    }

    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }
}
