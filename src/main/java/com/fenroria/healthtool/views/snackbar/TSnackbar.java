package com.fenroria.healthtool.views.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Snackbar shown at the top: a bar with an optional left icon and the message, laid over the
 * content of the window holding the given view for the duration, then removed.
 */
public class TSnackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final LinearLayout view;
    private final TextView messageView;
    private int duration;

    private TSnackbar(ViewGroup parent, CharSequence message, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        int padding = dp(context, 12);
        view = new LinearLayout(context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding, padding, padding, padding);
        view.setBackgroundColor(0xFF323232);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(14);
        messageView.setGravity(Gravity.CENTER_VERTICAL);
        messageView.setText(message);
        view.addView(messageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The window content holding view (its root when there is no content frame). */
    public static TSnackbar make(View view, CharSequence message, int duration) {
        View root = view.getRootView();
        View content = root.findViewById(android.R.id.content);
        ViewGroup parent = content instanceof ViewGroup ? (ViewGroup) content : (ViewGroup) root;
        return new TSnackbar(parent, message, duration);
    }

    public TSnackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /** The bar itself, for the caller's height and background. */
    public View getView() {
        return view;
    }

    /** Puts the drawable res left of the message, sized sizeDp square. */
    public TSnackbar setIconLeft(int res, float sizeDp) {
        Drawable icon = ContextCompat.getDrawable(view.getContext(), res);
        int size = dp(view.getContext(), sizeDp);
        icon.setBounds(0, 0, size, size);
        messageView.setCompoundDrawables(icon, null, null, null);
        return this;
    }

    /** Space in pixels between the icon and the message. */
    public TSnackbar setIconPadding(int padding) {
        messageView.setCompoundDrawablePadding(padding);
        return this;
    }

    public void show() {
        ViewGroup.LayoutParams params;
        if (parent instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        parent.addView(view, params);
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(new DismissRunnable(), duration == LENGTH_LONG ? 2750 : 1500);
        }
    }

    private class DismissRunnable implements Runnable {
        @Override
        public void run() {
            parent.removeView(view);
        }
    }
}
