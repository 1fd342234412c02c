package com.fenroria.healthtool.utils;

import android.graphics.Paint;

public class TextMetricsUtil {

    /** Height of one line of the paint's text, from ascent to descent. */
    public static float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }
}
