package com.fenroria.healthtool.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Contacts;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Form checks (phone number, ID card, Chinese name, empty fields with their error text on the
 * TextInputLayout), the 60-second countdown of the get-code button, and reading a picked contact.
 */
public class FormHelper {

    private static FormHelper instance;
    private final Context context;
    /** 60 while no countdown runs; it counts down to 1 while the button waits. */
    public int countdownSeconds = 60;
    private TextView countdownView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable countdownTick = new CountdownTick();

    private FormHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FormHelper getInstance(Context context) {
        if (instance == null) {
            instance = new FormHelper(context);
        }
        return instance;
    }

    /** Mainland mobile numbers: 11 digits starting with 13 to 19. */
    public boolean isPhoneNumber(String number) {
        return number != null && number.matches("^1[3-9]\\d{9}$");
    }

    /** 18 characters (17 digits and a digit or X) or the old 15 digits. */
    public boolean isIdCard(String idCard) {
        return idCard != null && idCard.matches("^(\\d{15}|\\d{17}[\\dXx])$");
    }

    public static boolean isAllChinese(String text) {
        return text != null && text.matches("^[\\u4e00-\\u9fa5]+$");
    }

    /** An empty text shows msg on the layout and returns true; otherwise it returns false. */
    public boolean checkInputError(String text, TextInputLayout layout, String msg) {
        if (TextUtils.isEmpty(text)) {
            showInputError(layout, msg);
            return true;
        }
        return false;
    }

    public void showInputError(TextInputLayout layout, String msg) {
        layout.setErrorEnabled(true);
        layout.setError(msg);
    }

    /** Called while typing: once the field has text, its error goes away. */
    public void clearInputError(String text, TextInputLayout layout) {
        if (!TextUtils.isEmpty(text)) {
            layout.setError(null);
            layout.setErrorEnabled(false);
        }
    }

    /** The button is disabled and shows the seconds left, then reads "获取验证码" again. */
    public void startCountdown(TextView view) {
        handler.removeCallbacks(countdownTick);
        countdownView = view;
        countdownSeconds = 60;
        view.setEnabled(false);
        view.setText(countdownSeconds + "s");
        handler.postDelayed(countdownTick, 1000);
    }

    public void stopCountdown() {
        handler.removeCallbacks(countdownTick);
        countdownSeconds = 60;
        countdownView = null;
    }

    /**
     * The name and the number of the contact picked from "content://contacts/people", or null when
     * it cannot be read.
     */
    public String[] readContact(Uri contactUri) {
        Cursor cursor = context.getContentResolver().query(contactUri,
                new String[]{Contacts.People.NAME, Contacts.People.NUMBER}, null, null, null);
        if (cursor == null) {
            return null;
        }
        String[] infos = null;
        if (cursor.moveToFirst()) {
            infos = new String[]{cursor.getString(0), cursor.getString(1)};
        }
        cursor.close();
        return infos;
    }

    private class CountdownTick implements Runnable {
        @Override
        public void run() {
            countdownSeconds--;
            if (countdownSeconds > 0) {
                countdownView.setText(countdownSeconds + "s");
                handler.postDelayed(this, 1000);
            } else {
                countdownSeconds = 60;
                countdownView.setText("获取验证码");
                countdownView.setEnabled(true);
                countdownView = null;
            }
        }
    }
}
