package com.fenroria.healthtool.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Vertical wheel of strings. Values run from minValue (0) to the last displayed value; the picked
 * value is drawn in the middle row, its neighbours above and below. Dragging moves one value per
 * row height, tapping the upper or lower row steps one value; each change is reported to the
 * OnValueChangeListener.
 */
public class NumberPickerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private String[] displayedValues;
    private int minValue;
    private int value;
    private OnValueChangeListener onValueChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final int touchSlop;
    private float downY;
    private int downValue;
    private boolean dragged;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().scaledDensity;
        textSize = 16 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows new values; the picked value is kept when it still fits, else the first is picked. */
    public void refreshByNewDisplayedValues(String[] values) {
        displayedValues = values;
        minValue = 0;
        if (values == null || value - minValue >= values.length) {
            value = minValue;
        }
        invalidate();
    }

    /** Picks value without telling the listener. */
    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public String getContentByCurrValue() {
        if (displayedValues == null || displayedValues.length == 0) {
            return null;
        }
        return displayedValues[value - minValue];
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.onValueChangeListener = listener;
    }

    private void pick(int newValue) {
        int maxValue = minValue + displayedValues.length - 1;
        newValue = Math.max(minValue, Math.min(maxValue, newValue));
        if (newValue != value) {
            int oldValue = value;
            value = newValue;
            invalidate();
            if (onValueChangeListener != null) {
                onValueChangeListener.onValueChange(this, oldValue, newValue);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (displayedValues == null || displayedValues.length == 0) {
            return false;
        }
        float rowHeight = getHeight() / 3f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downValue = value;
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    pick(downValue + Math.round((downY - event.getY()) / rowHeight));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    if (event.getY() < rowHeight) {
                        pick(value - 1);
                    } else if (event.getY() > rowHeight * 2) {
                        pick(value + 1);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (displayedValues == null) {
            return;
        }
        float rowHeight = getHeight() / 3f;
        float x = getWidth() / 2f;
        for (int row = 0; row < 3; row++) {
            int index = value - minValue + row - 1;
            if (index < 0 || index >= displayedValues.length) {
                continue;
            }
            boolean picked = row == 1;
            paint.setTextSize(picked ? textSize * 1.2f : textSize);
            paint.setColor(picked ? 0xFF333333 : 0xFFAAAAAA);
            float baseline = rowHeight * row + rowHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(displayedValues[index], x, baseline, paint);
        }
    }
}
