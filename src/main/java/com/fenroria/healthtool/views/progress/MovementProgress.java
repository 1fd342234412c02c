/*
 * Draws a ring gauge in the largest centred square: a faint white 270-degree track and a solid
 * white arc over the share of the track that value reaches of maxValue, with that share as a
 * rounded percentage in the middle. The setters only store and invalidate; all sizing happens in
 * onDraw.
 */
package com.fenroria.healthtool.views.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dial showing a value against a maximum: a grey 270-degree track, the reached part coloured,
 * and the value as a percentage in the middle.
 */
public class MovementProgress extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxValue = 100;
    private float value;

    public MovementProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(8 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * density);
        textPaint.setColor(0xFFFFFFFF);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        // Inset by the stroke width so the thick stroke fits inside the square.
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        arcPaint.setColor(0x55FFFFFF);
        // Starting at 135 degrees (clockwise from three o'clock) and sweeping 270 ends at 45
        // degrees, leaving the gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, arcPaint);
        // Capped at 1, and 0 when maxValue is not positive, so there is no division by zero. Value
        // 30 of 200 gives 0.15: a 40.5-degree arc and "15%".
        float fraction = maxValue > 0 ? Math.min(1f, value / maxValue) : 0f;
        arcPaint.setColor(0xFFFFFFFF);
        canvas.drawArc(oval, 135, 270 * fraction, false, arcPaint);
        String text = Math.round(fraction * 100) + "%";
        // ascent is negative, so subtracting half of descent plus ascent moves the middle of the
        // glyphs onto the view's centre.
        canvas.drawText(text, getWidth() / 2f,
                getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
