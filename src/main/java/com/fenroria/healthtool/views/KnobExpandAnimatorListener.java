/*
 * Passes each animated float from the knob-expand animator to ShSwitchView.setKnobExpandRate; the
 * cast needs the animator to have float values.
 */
package com.fenroria.healthtool.views;

import android.animation.ValueAnimator;

class KnobExpandAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final ShSwitchView switchView;

    KnobExpandAnimatorListener(ShSwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switchView.setKnobExpandRate((Float) animation.getAnimatedValue());
    }
}
