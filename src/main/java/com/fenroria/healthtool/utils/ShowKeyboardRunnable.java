/*
 * Asks the input method manager to force the soft keyboard open for one view when run, for example
 * after being posted. "input_method" is the value of Context.INPUT_METHOD_SERVICE, and SHOW_FORCED
 * keeps the keyboard up until it is explicitly hidden.
 */
package com.fenroria.healthtool.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {
    final Context context;
    final View view;

    ShowKeyboardRunnable(Context context, View v) {
        this.context = context;
        this.view = v;
    }

    @Override
    public void run() {
        ((InputMethodManager) this.context.getSystemService("input_method")).showSoftInput(this.view, InputMethodManager.SHOW_FORCED);
    }
}
