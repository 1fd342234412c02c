/*
 * Draws a horizontal ruler of tick marks that the user drags or flings to pick a value, where each
 * tick is worth step/10 units from minValue up to maxValue. setValue must run first, because it
 * sets the tick count, the scroll limit and the starting offset. Touch moves and scroller frames
 * both become a pixel delta that scrollByDelta subtracts from scrollOffset, clamps and turns back
 * into a value. Lifting the finger snaps to the nearest tick and may start a fling, which
 * computeScroll feeds through the same path until it ends with another snap. Each value change
 * goes to the listener.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.utils.TextMetricsUtil;

/**
 * scrollOffset stays between minOffset and 0, and tick i sits at viewWidth/2 + scrollOffset +
 * i*tickSpacing, so the tick under the center line is the current value.
 */
public class DecimalScaleRulerView extends View {
    private Context context;
    /**
     * 刻度之间的间隔
     */
    private int tickSpacing;

    /**
     * view的宽度
     */
    private int viewWidth;

    /**
     * view的高度
     */
    private int viewHeight;

    /**
     * 长刻度的长度
     */
    private int longTickLength;
    /**
     * 中等刻度的长度
     */
    private int mediumTickLength;
    /**
     * 短刻度的长度
     */
    private int shortTickLength;
    /**
     * 线条的宽度
     */
    private int strokeWidth;
    /**
     * 标签的偏移量
     */
    private int labelOffset;

    /**
     * 当前的值
     */
    private float currentValue = 50;

    /**
     * 上一次滑动的中心x值
     */
    private int lastTouchX;

    /**
     * 滑动的差值
     */
    private int scrollDelta;

    /**
     * 滑动的最小距离
     */
    private int minOffset;

    /**
     * 最大的值
     */
    private float maxValue = 100;

    /**
     * 最小的值
     */
    private float minValue = 0;

    /**
     * 实际移动的偏移量
     */
    private float scrollOffset;
    /**
     * 步长
     */
    private int step = 1;

    private Paint textPaint;

    /**
     * Height kept free at the bottom for labels; tick lines end this far above the bottom edge.
     */
    private float textHeight;
    private Paint linePaint;
    /**
     * Stays 0 until setValue runs, so onDraw draws nothing before then.
     */
    private int tickCount;


    /**
     * 速度追踪器,测量滑动的速度
     */
    private VelocityTracker velocityTracker;
    /**
     * In pixels per second; a release slower than this only snaps and does not fling.
     */
    private int minFlingVelocity;
    /**
     * Used only for flings, and its x position is read as if it were a finger position.
     */
    private Scroller scroller;
    private ValueChangeListener valueChangeListener;

    public DecimalScaleRulerView(Context context) {
        this(context, null);
    }

    public DecimalScaleRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecimalScaleRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    protected void init(Context context) {
        this.context = context;
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();

        // Defaults are given in dp and converted to pixels here, while setTickStyle takes raw
        // pixel values.
        tickSpacing = KeyboardUtils.dp2px(context, 14);
        strokeWidth = KeyboardUtils.dp2px(context, 1);
        longTickLength = KeyboardUtils.dp2px(context, 42);
        mediumTickLength = KeyboardUtils.dp2px(context, 31);
        shortTickLength = KeyboardUtils.dp2px(context, 17);
        labelOffset = KeyboardUtils.dp2px(context, 11);
        //文字的画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(KeyboardUtils.sp2px(context, 16));
        textPaint.setColor(0x80222222);
        textHeight = TextMetricsUtil.getTextHeight(textPaint);

        //线条的画笔
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(0x80222222);

    }

    /**
     * Values are used as pixels as given. tickCount, minOffset and scrollOffset are derived from
     * tickSpacing only in setValue, so call setValue afterwards to match the new spacing.
     */
    public void setTickStyle(int tickSpacing, int longTickLength, int mediumTickLength, int shortTickLength, int labelOffset, int textSize) {
        this.tickSpacing = tickSpacing;
        this.longTickLength = longTickLength;
        this.mediumTickLength = mediumTickLength;
        this.shortTickLength = shortTickLength;
        this.labelOffset = labelOffset;
        textPaint.setTextSize(textSize);
        textHeight = TextMetricsUtil.getTextHeight(textPaint);
    }

    public void setValue(float currentValue, float minValue, float maxValue, int step) {
        this.currentValue = currentValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.step = step;
        // The int cast covers only the difference, so the division by step is integer division;
        // e.g. min 0, max 100, step 1 gives 1000/1 + 1 = 1001 ticks, each 0.1 apart.
        tickCount = (int) (maxValue * 10f - minValue * 10f) / step + 1;
        // Offset that puts the last tick at the center; with 1001 ticks at 14 px this is -14000.
        minOffset = -(tickCount - 1) * tickSpacing;
        //需要计算滑动的偏移量
        scrollOffset = (minValue - currentValue) / step * tickSpacing * 10f;
        invalidate();
        setVisibility(VISIBLE);
    }

    public void setValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //注意考虑宽高为0的情况
        if (w > 0 && h > 0) {
            viewWidth = w;
            viewHeight = h;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float offset = (float) (viewWidth / 2);
        for (int i = 0; i < tickCount; ++i) {
            float x = offset + scrollOffset + (i * tickSpacing);
            if (x < 0 || x > viewWidth) {
                continue;
            }
            // Every 10th tick is long, every 5th medium, the rest short.
            float tickLength = i % 10 == 0 ? longTickLength : (i % 5 == 0 ? mediumTickLength : shortTickLength);
            int alpha = (int) (255 * (1 - (Math.abs(x - offset) / offset)) * (1 - (Math.abs(x - offset) / offset)));
            if (i % 10 == 0) {
                // Because i is a multiple of 10 here, step*i/10 is exact in integer math; e.g.
                // step 1, i 500 gives label 50. The result is cut to an int.
                String tick = String.valueOf((int) (minValue + ((step * i) / 10)));
                // The label is centered on its tick, with its baseline on the bottom edge.
                canvas.drawText(tick, x - textPaint.measureText(tick) / 2, getHeight(), textPaint);
            }
            canvas.drawLine(x, getHeight() - tickLength - textHeight, x, getHeight() - textHeight, linePaint);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int xPosition = (int) event.getX();

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running fling so the finger takes over at once.
                scroller.forceFinished(true);
                lastTouchX = xPosition;
                scrollDelta = 0;
                break;
            case MotionEvent.ACTION_MOVE:

                // Moving the finger left gives a positive delta, which pushes scrollOffset more
                // negative and raises the value.
                scrollDelta = lastTouchX - xPosition;
                scrollByDelta();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Settling first resets lastTouchX to 0, matching the fling's start x of 0, so the
                // first fling frame's delta is measured from the right origin.
                settleToNearestTick();
                startFling();
                return false;
        }
        // Only DOWN and MOVE reach here, so the next MOVE's delta is measured from this event.
        lastTouchX = xPosition;

        return true;
    }


    private void startFling() {
        // Gives pixels per second, the same unit as minFlingVelocity.
        velocityTracker.computeCurrentVelocity(1000);
        float speed = velocityTracker.getXVelocity();
        if (Math.abs(speed) > minFlingVelocity) {
            // The x range is unbounded; the ruler's limits are enforced by the clamping in
            // scrollByDelta, which stops the scroller at either end.
            scroller.fling(0, 0, (int) speed, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        }
    }

    private void settleToNearestTick() {
        // Applies any delta still pending before rounding.
        scrollOffset -= scrollDelta;
        if (scrollOffset <= minOffset) {
            scrollOffset = minOffset;
        } else if (scrollOffset >= 0) {
            scrollOffset = 0;
        }
        lastTouchX = 0;
        scrollDelta = 0;
        // E.g. offset -7003 with spacing 14 gives 500.2, rounded to 500, times step 1 over 10 =
        // 50.0.
        currentValue = minValue + (Math.round(Math.abs(scrollOffset) * 1f / tickSpacing) * step / 10f);
        // Moves the offset onto the exact tick position: (0 - 50) * 10 / 1 * 14 = -7000.
        scrollOffset = (minValue - currentValue) * 10 / step * tickSpacing;
        notifyValueChanged();
        postInvalidate();
    }

    private void scrollByDelta() {
        scrollOffset -= scrollDelta;
        // Both bounds are exact tick positions, so clamping still leaves a tick centered without a
        // snap.
        if (scrollOffset <= minOffset) {
            scrollOffset = minOffset;
            scrollDelta = 0;
            scroller.forceFinished(true);
        } else if (scrollOffset >= 0) {
            scrollOffset = 0;
            scrollDelta = 0;
            scroller.forceFinished(true);
        }
        // The value follows the nearest tick during a drag, so the listener can get the same value
        // several times in a row.
        currentValue = minValue + (Math.round(Math.abs(scrollOffset) * 1f / tickSpacing) * step / 10f);
        notifyValueChanged();
        postInvalidate();
    }

    private void notifyValueChanged() {
        if (valueChangeListener != null) {
            valueChangeListener.onValueChanged(currentValue);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            // On the last fling frame it snaps to a tick instead of moving again.
            if (scroller.getCurrX() == scroller.getFinalX()) {
                settleToNearestTick();
            } else {
                int xPosition = scroller.getCurrX();
                // A rightward fling makes currX grow, so the delta is negative and the value goes
                // down, in the same direction a drag would move it.
                scrollDelta = (lastTouchX - xPosition);
                scrollByDelta();
                lastTouchX = xPosition;
            }
        }
    }


    /**
     * Called on every drag step, fling frame and snap.
     */
    public interface ValueChangeListener {
        /**
         * 当刻度改变的时候
         *
         * @param newValue 新的值
         */
        void onValueChanged(float newValue);
    }


}
