/*
 * Splits the height into 27 equal rows, one per entry, and draws each entry centred in its row,
 * with touchedIndex highlighted. A touch maps the finger's y to a row. Entering a new row
 * highlights it, shades the background and reports the index and letter; lifting or cancelling
 * clears both.
 */
package com.fenroria.healthtool.views.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenroria.healthtool.listener.StringResultListener;

/**
 * Vertical letter index A-Z and "#". Touching or sliding over it reports each newly touched letter
 * with its index to the listener.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StringResultListener onStrSelectCallBack;
    private int touchedIndex = -1;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnStrSelectCallBack(StringResultListener callBack) {
        this.onStrSelectCallBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? 0xFFFF8A00 : 0xFF666666);
            // Centres the glyphs vertically in the row, using the same ascent and descent offset
            // as a single line.
            float baseline = rowHeight * i + rowHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchedIndex = -1;
            setBackgroundColor(0x00000000);
            invalidate();
            return true;
        }
        setBackgroundColor(0x22000000);
        // With a height of 540 each row is 20 px, so y 105 gives 105 / 540 * 27 = 5.25, truncated
        // to 5, "F". A y slightly above the top truncates to 0; values beyond either end fall
        // outside 0 to 26 and are ignored.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Staying inside one row sends no repeat reports. Because touchedIndex resets on lift, the
        // same letter reports again on the next touch.
        if (index >= 0 && index < LETTERS.length && index != touchedIndex) {
            touchedIndex = index;
            invalidate();
            if (onStrSelectCallBack != null) {
                onStrSelectCallBack.onStringResult(index, LETTERS[index]);
            }
        }
        // Claiming every event, including the first down, keeps the rest of the gesture's moves
        // coming to this view.
        return true;
    }
}
