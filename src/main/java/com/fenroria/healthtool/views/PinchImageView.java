package com.fenroria.healthtool.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * Image view that fits its image and lets the user zoom it with two fingers or a double tap, pan
 * it while zoomed and fling it. Click and long click come through PinchGestureListener.
 * pinchMode: 0 no finger, 1 one finger (pan), 2 two fingers (zoom).
 */
public class PinchImageView extends ImageView {

    int pinchMode;
    ValueAnimator scaleAnimator;
    OnClickListener onClickListener;
    OnLongClickListener onLongClickListener;

    /** The user's zoom and pan, applied on top of the fit-centre placement. */
    private final Matrix outerMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final PointF lastMove = new PointF();
    private final Matrix scaleBase = new Matrix();
    private float scaleBaseDistance;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new PinchGestureListener(this));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        onLongClickListener = listener;
    }

    /** Fit-centre placement of the image followed by the user's transform; false without an image. */
    private boolean totalMatrix(Matrix out, Matrix outer) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0
                || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        out.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        out.postConcat(outer);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Matrix total = new Matrix();
        if (!totalMatrix(total, outerMatrix)) {
            super.onDraw(canvas);
            return;
        }
        canvas.save();
        canvas.concat(total);
        super.onDraw(canvas);
        canvas.restore();
    }

    /** Keeps a zoomed image covering the view and centres an image smaller than it. */
    private void clamp(Matrix outer) {
        Matrix total = new Matrix();
        Drawable d = getDrawable();
        if (!totalMatrix(total, outer)) {
            return;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        total.mapRect(rect);
        outer.postTranslate(shift(rect.left, rect.right, getWidth()), shift(rect.top, rect.bottom, getHeight()));
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) return (size - (end - start)) / 2 - start;
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0;
    }

    private float scale(Matrix m) {
        float[] values = new float[9];
        m.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void animateTo(Matrix target) {
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        float[] from = new float[9];
        float[] to = new float[9];
        outerMatrix.getValues(from);
        target.getValues(to);
        scaleAnimator = ValueAnimator.ofFloat(0f, 1f);
        scaleAnimator.setDuration(250);
        scaleAnimator.setInterpolator(new DecelerateInterpolator());
        scaleAnimator.addUpdateListener(new MatrixAnimatorListener(from, to));
        scaleAnimator.start();
    }

    void fling(float velocityX, float velocityY) {
        Matrix target = new Matrix(outerMatrix);
        target.postTranslate(velocityX / 4, velocityY / 4);
        clamp(target);
        animateTo(target);
    }

    /** Zooms in twice around the tap, or back to the fitted size when already zoomed. */
    void doubleTap(float x, float y) {
        Matrix target = new Matrix();
        if (scale(outerMatrix) <= 1.01f) {
            target.set(outerMatrix);
            target.postScale(2, 2, x, y);
            clamp(target);
        }
        animateTo(target);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (scaleAnimator != null) scaleAnimator.cancel();
            pinchMode = 1;
            lastMove.set(event.getX(), event.getY());
        } else if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            if (scaleAnimator != null) scaleAnimator.cancel();
            pinchMode = 2;
            scaleBase.set(outerMatrix);
            scaleBaseDistance = distance(event);
        } else if (action == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 2) {
            int remaining = event.getActionIndex() == 0 ? 1 : 0;
            pinchMode = 1;
            lastMove.set(event.getX(remaining), event.getY(remaining));
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (pinchMode == 1) {
                outerMatrix.postTranslate(event.getX() - lastMove.x, event.getY() - lastMove.y);
                clamp(outerMatrix);
                lastMove.set(event.getX(), event.getY());
                invalidate();
            } else if (pinchMode == 2 && event.getPointerCount() >= 2 && scaleBaseDistance > 0) {
                float s = distance(event) / scaleBaseDistance;
                outerMatrix.set(scaleBase);
                outerMatrix.postScale(s, s, (event.getX(0) + event.getX(1)) / 2,
                        (event.getY(0) + event.getY(1)) / 2);
                invalidate();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pinchMode = 0;
            if (scale(outerMatrix) < 1f) {
                animateTo(new Matrix());
            } else {
                Matrix target = new Matrix(outerMatrix);
                clamp(target);
                if (!target.equals(outerMatrix)) animateTo(target);
            }
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private class MatrixAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
        private final float[] from;
        private final float[] to;
        private final float[] values = new float[9];

        MatrixAnimatorListener(float[] from, float[] to) {
            this.from = from;
            this.to = to;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float f = animation.getAnimatedFraction();
            for (int i = 0; i < 9; i++) {
                values[i] = from[i] + (to[i] - from[i]) * f;
            }
            outerMatrix.setValues(values);
            invalidate();
        }
    }
}
