/*
 * Passes each animated float from the knob-move animator to ShSwitchView.setKnobMoveRate; the cast
 * needs the animator to have float values.
 */
package com.fenroria.healthtool.views;

import android.animation.ValueAnimator;

class KnobMoveAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final ShSwitchView switchView;

    KnobMoveAnimatorListener(ShSwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switchView.setKnobMoveRate((Float) animation.getAnimatedValue());
    }
}
