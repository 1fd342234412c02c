package com.fenroria.healthtool.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal download bar: the reached part in the reached colour, then the percentage text,
 * then the rest of the line in grey.
 */
public class DownloadProgressBar extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;
    private int reachedBarColor = 0xFFFF8A00;
    private int progressTextColor = 0xFFFF8A00;

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barPaint.setStrokeWidth(3 * density);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setReachedBarColor(int color) {
        reachedBarColor = color;
        invalidate();
    }

    public void setProgressTextColor(int color) {
        progressTextColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int percent = max > 0 ? (int) (100L * progress / max) : 0;
        String text = percent + "%";
        float textWidth = textPaint.measureText(text);
        float gap = textWidth / 4;
        float available = getWidth() - textWidth - 2 * gap;
        float reachedEnd = available * percent / 100f;
        float cy = getHeight() / 2f;
        barPaint.setColor(reachedBarColor);
        canvas.drawLine(0, cy, reachedEnd, cy, barPaint);
        textPaint.setColor(progressTextColor);
        canvas.drawText(text, reachedEnd + gap, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        barPaint.setColor(0xFFDDDDDD);
        canvas.drawLine(reachedEnd + textWidth + 2 * gap, cy, getWidth(), cy, barPaint);
    }
}
