/*
 * Shows a custom centered toast and icon snackbars. One toast view, its child views and the Toast
 * are inflated on the first call and reused for every later message, so they keep the first
 * context passed in. Each toast method sets the text and shows through showToastMessage, then sets
 * which icon is visible. The snackbar methods differ only in their left icon.
 */
package com.fenroria.healthtool.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.snackbar.TSnackbar;

public class ToastUtil {

    /**
     * Created once in showToastMessage; every helper that changes icon visibility relies on it
     * having run, because the icon views are null until then.
     */
    private static View toastView;
    private static TextView messageView;
    private static ImageView photoView;
    private static ImageView errorView;

    private static Toast toast;
    /**
     * Public and mutable, and read each time a snackbar is built, so a change affects later
     * snackbars.
     */
    public static int snackbarMinHeight = 200;

    public static void showToast(Context context, String message) {
        // Concatenating with "" turns a null message into the text "null".
        showTextOnlyToast(context, "" + message);
    }

    private static void showTextOnlyToast(Context context, String message) {
        showToastMessage(context, message);
        photoView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    public static void showWarningSnackbar(View rootView, String message) {
        showSnackbar(rootView, message, R.drawable.icon_warning);
    }

    public static void showSuccessSnackbar(View rootView, String message) {
        showSnackbar(rootView, message, R.drawable.icon_success);
    }

    public static void showErrorSnackbar(View rootView, String message) {
        showSnackbar(rootView, message, R.mipmap.icon_error);
    }

    private static void showSnackbar(View rootView, String message, int Id) {
        TSnackbar snackbar = TSnackbar.make(rootView, message, -1);
        snackbar.setDuration(-1);
        View snackbarView = snackbar.getView();
        snackbarView.setMinimumHeight(snackbarMinHeight);
        // All three snackbar kinds share the same background color resource; only the icon
        // differs.
        snackbarView.setBackgroundResource(R.color.text_orange);
        snackbar.setIconLeft(Id, 20.0F);
        snackbar.setIconPadding(18);
        snackbar.show();
    }

    public static void showSuccessToast(Context context, String message) {
        showToastMessage(context, message);
        showIconToast(context, R.drawable.icon_success);
    }

    public static void showErrorToast(Context context, String message) {
        showToastMessage(context, message);
        // The error icon is the layout's own iv_error view, so only visibility changes here.
        errorView.setVisibility(View.VISIBLE);
        photoView.setVisibility(View.GONE);
    }

    public static void showPlainToast(Context context, String message) {
        showToastMessage(context, message);
        photoView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    private static void showIconToast(Context context, int id) {
        photoView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        photoView.setImageDrawable(context.getResources().getDrawable(id));
    }

    private static void showToastMessage(Context context, String message) {
        if (null == toastView) {
            toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
            photoView = (ImageView) toastView.findViewById(R.id.iv_photo);
            errorView = (ImageView) toastView.findViewById(R.id.iv_error);
            messageView = (TextView) toastView.findViewById(R.id.tv_message);
            toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastView);
        }
        // This exact message is suppressed: the text is not updated and the toast is not shown,
        // though the calling method still changes icon visibility afterwards.
        if ("失效的token".equals(message)){
            return;
        }
        messageView.setText(message);
        toast.show();
    }
}
