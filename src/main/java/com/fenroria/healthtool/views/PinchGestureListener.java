/*
 * Routes gestures detected on a PinchImageView back into that view. Flings and double taps move or
 * zoom the view only in a matching pinchMode and only while no scale animation runs. Long presses
 * and confirmed single taps go to the view's own listeners, if any are set.
 */
package com.fenroria.healthtool.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PinchGestureListener extends GestureDetector.SimpleOnGestureListener {
    final PinchImageView pinchImageView;

    PinchGestureListener(PinchImageView pinchImageView) {
        this.pinchImageView = pinchImageView;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // A fling acts only when pinchMode is 0 and scaleAnimator is absent or idle; the event is
        // reported as handled either way.
        if (pinchImageView.pinchMode == 0
                && (pinchImageView.scaleAnimator == null || !pinchImageView.scaleAnimator.isRunning())) {
            pinchImageView.fling(velocityX, velocityY);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (pinchImageView.onLongClickListener != null) {
            pinchImageView.onLongClickListener.onLongClick(pinchImageView);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // A double tap acts only when pinchMode is 1, the opposite of the fling check.
        if (pinchImageView.pinchMode == 1
                && (pinchImageView.scaleAnimator == null || !pinchImageView.scaleAnimator.isRunning())) {
            pinchImageView.doubleTap(event.getX(), event.getY());
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (pinchImageView.onClickListener != null) {
            pinchImageView.onClickListener.onClick(pinchImageView);
        }
        return true;
    }
}
