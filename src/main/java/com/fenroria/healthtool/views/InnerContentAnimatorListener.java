/*
 * Passes each animated float from the inner-content animator to ShSwitchView.setInnerContentRate;
 * the cast needs the animator to have float values.
 */
package com.fenroria.healthtool.views;

import android.animation.ValueAnimator;

class InnerContentAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final ShSwitchView switchView;

    InnerContentAnimatorListener(ShSwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switchView.setInnerContentRate((Float) animation.getAnimatedValue());
    }
}
