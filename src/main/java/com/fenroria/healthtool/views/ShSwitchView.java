package com.fenroria.healthtool.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * iOS-style toggle. SwitchGestureListener drives it by touch through the three animators; the
 * listener hears only state changes made by the user, setOn changes the state silently.
 */
public class ShSwitchView extends View {

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(boolean isOn);
    }

    private static final int ON_COLOR = 0xFF51D367;
    private static final int OFF_COLOR = 0xFFE3E3E3;

    boolean isOn;
    boolean preIsOn;
    /** The side the knob is on while a touch is in progress; isOn follows it when the touch ends. */
    boolean knobState;
    /** 1 shows the white inner content (the off look), 0 hides it. */
    float innerContentRate = 1.0f;
    float knobExpandRate;
    /** 0 is the left (off) side, 1 the right (on) side. */
    float knobMoveRate;
    float centerX;
    final ValueAnimator innerContentAnimator;
    final ValueAnimator knobExpandAnimator;
    final ValueAnimator knobMoveAnimator;
    OnSwitchStateChangeListener onSwitchStateChangeListener;

    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ShSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new SwitchGestureListener(this));
        innerContentAnimator = ValueAnimator.ofFloat(innerContentRate, 1.0f);
        innerContentAnimator.setDuration(300);
        innerContentAnimator.addUpdateListener(new InnerContentAnimatorListener(this));
        knobExpandAnimator = ValueAnimator.ofFloat(knobExpandRate, 1.0f);
        knobExpandAnimator.setDuration(300);
        knobExpandAnimator.addUpdateListener(new KnobExpandAnimatorListener(this));
        knobMoveAnimator = ValueAnimator.ofFloat(knobMoveRate, 1.0f);
        knobMoveAnimator.setDuration(300);
        knobMoveAnimator.addUpdateListener(new KnobMoveAnimatorListener(this));
    }

    public boolean isOn() {
        return isOn;
    }

    public void setOn(boolean on) {
        isOn = on;
        knobState = on;
        knobMoveRate = on ? 1.0f : 0.0f;
        innerContentRate = on ? 0.0f : 1.0f;
        knobExpandRate = 0.0f;
        invalidate();
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.onSwitchStateChangeListener = listener;
    }

    void setInnerContentRate(float rate) {
        innerContentRate = rate;
        invalidate();
    }

    void setKnobExpandRate(float rate) {
        knobExpandRate = rate;
        invalidate();
    }

    void setKnobMoveRate(float rate) {
        knobMoveRate = rate;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A drag (or long press) ends without a tap: the knob's side becomes the state.
        if (!handled && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            isOn = knobState;
            knobExpandAnimator.setFloatValues(knobExpandRate, 0.0f);
            knobExpandAnimator.start();
            innerContentAnimator.setFloatValues(innerContentRate, isOn ? 0.0f : 1.0f);
            innerContentAnimator.start();
            if (onSwitchStateChangeListener != null && isOn != preIsOn) {
                onSwitchStateChangeListener.onSwitchStateChange(isOn);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        float border = h / 20f;
        // track: grey when the knob is left, the on colour when it is right
        paint.setColor(knobMoveRate > 0.5f ? ON_COLOR : OFF_COLOR);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        // white inner content, shrinking to the centre as innerContentRate falls
        if (innerContentRate > 0) {
            float iw = (w - 2 * border) * innerContentRate;
            float ih = (h - 2 * border) * innerContentRate;
            rect.set(w / 2f - iw / 2f, h / 2f - ih / 2f, w / 2f + iw / 2f, h / 2f + ih / 2f);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(rect, ih / 2f, ih / 2f, paint);
        }
        // knob: widens while pressed, slides between the two ends
        float knobH = h - 2 * border;
        float knobW = knobH + (w - h) * 0.25f * knobExpandRate;
        float left = border + (w - 2 * border - knobW) * knobMoveRate;
        rect.set(left, border, left + knobW, border + knobH);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rect, knobH / 2f, knobH / 2f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(OFF_COLOR);
        canvas.drawRoundRect(rect, knobH / 2f, knobH / 2f, paint);
        paint.setStyle(Paint.Style.FILL);
    }
}
