/*
 * Turns gestures on a ShSwitchView into its on/off state and knob animations, writing the view's
 * fields directly and restarting its three animators. onDown records isOn as preIsOn, starts
 * hiding the inner content and starts expanding the knob. onScroll moves knobState to whichever
 * side of centerX the finger is on. onSingleTapUp commits knobState to isOn, shrinks the knob, and
 * calls onSwitchStateChangeListener only if the state changed since onDown.
 */
package com.fenroria.healthtool.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SwitchGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ShSwitchView switchView;

    SwitchGestureListener(ShSwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // A disabled switch starts no animation and returns false for the down event.
        if (switchView.isEnabled()) {
            switchView.preIsOn = switchView.isOn;
            // Every animator here starts from the current rate, so an interrupted animation
            // carries on from where it stopped rather than jumping.
            switchView.innerContentAnimator.setFloatValues(switchView.innerContentRate, 0.0f);  // inner content hide
            switchView.innerContentAnimator.start();
            switchView.knobExpandAnimator.setFloatValues(switchView.knobExpandRate, 1.0f);  // knob expand
            switchView.knobExpandAnimator.start();
            return true;
        } else
            return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // Example: tapping a switch that is off, with no drag, gives preIsOn false and knobState
        // false; isOn then equals preIsOn, so both flip to true and the knob moves right.
        switchView.isOn = switchView.knobState;
        if (switchView.preIsOn == switchView.isOn) {
            switchView.isOn = !switchView.isOn;
            switchView.knobState = !switchView.knobState;
        }

        if (switchView.knobState) {
            switchView.knobMoveAnimator.setFloatValues(switchView.knobMoveRate, 1.0f);  // knob move right
            switchView.knobMoveAnimator.start();
            switchView.innerContentAnimator.setFloatValues(switchView.innerContentRate, 0.0f);  // inner content hide
            switchView.innerContentAnimator.start();
        } else {
            switchView.knobMoveAnimator.setFloatValues(switchView.knobMoveRate, 0.0f);  // knob move left
            switchView.knobMoveAnimator.start();
            switchView.innerContentAnimator.setFloatValues(switchView.innerContentRate, 1.0f);  // inner content show
            switchView.innerContentAnimator.start();
        }

        switchView.knobExpandAnimator.setFloatValues(switchView.knobExpandRate, 0.0f);  // knob shrink
        switchView.knobExpandAnimator.start();

        if (switchView.onSwitchStateChangeListener != null && switchView.isOn != switchView.preIsOn) {
            switchView.onSwitchStateChangeListener.onSwitchStateChange(switchView.isOn);
        }

        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2,
                            float distanceX, float distanceY) {
        // Dragging changes knobState and the knob position only, never isOn; each side starts its
        // animation once, when knobState first flips.
        if (e2.getX() > switchView.centerX) {
            if (!switchView.knobState) {
                switchView.knobState = !switchView.knobState;
                switchView.knobMoveAnimator.setFloatValues(switchView.knobMoveRate, 1.0f);	// knob move right
                switchView.knobMoveAnimator.start();
                switchView.innerContentAnimator.setFloatValues(switchView.innerContentRate, 0.0f);  // inner content hide
                switchView.innerContentAnimator.start();
            }
        } else {
            if (switchView.knobState) {
                switchView.knobState = !switchView.knobState;
                switchView.knobMoveAnimator.setFloatValues(switchView.knobMoveRate, 0.0f);	// knob move left
                switchView.knobMoveAnimator.start();
            }
        }
        return true;
    }
}
