/*
 * Draws a circular outline and, clipped inside it, a translucent water shape whose top edge is a
 * sine curve along the centre line. The animator sweeps a phase from 0 to 2π every 1.5 s without
 * end, and its listener stores the phase and redraws, so the curve slides sideways. The animation
 * runs only between attaching to and detaching from a window.
 */
package com.fenroria.healthtool.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Round gauge filled half way with water whose surface waves while the view is shown.
 */
public class WaveLoadingView extends View {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * One full period of the sine, so each repeat picks up where the last left off with no jump in
     * the wave.
     */
    private final ValueAnimator waveAnimator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
    private float phase;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xFF4EB8F6);
        wavePaint.setColor(0xAA4EB8F6);
        waveAnimator.setDuration(1500);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(new WaveUpdateListener());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        waveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        waveAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The border stroke is centred on the circle, so taking a whole stroke width off the
        // radius keeps it inside the view's edges.
        float radius = size / 2f - borderPaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // the wave: a sine line across the circle at half height, closed along the bottom
        path.reset();
        path.moveTo(cx - radius, cy + radius);
        // Points every 4 px; the angle runs from -2π to 2π across the diameter, so two waves show,
        // with a height of 8% of the radius. A radius of 100 gives about 50 points and an
        // amplitude of 8 px.
        for (float x = -radius; x <= radius; x += 4) {
            path.lineTo(cx + x, cy + (float) (radius * 0.08 * Math.sin(x / radius * 2 * Math.PI + phase)));
        }
        path.lineTo(cx + radius, cy + radius);
        path.close();
        canvas.save();
        Path circle = new Path();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        // The path closes along a straight line at the circle's bottom tangent, so clipping trims
        // its lower corners to the round shape.
        canvas.clipPath(circle);
        canvas.drawPath(path, wavePaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, borderPaint);
    }

    private class WaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            phase = (Float) animation.getAnimatedValue();
            invalidate();
        }
    }
}
