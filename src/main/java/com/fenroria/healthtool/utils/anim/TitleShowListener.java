/*
 * Sets the owning TitleSlideAnimator's target view to each animated Y value while the show
 * animation runs.
 */
package com.fenroria.healthtool.utils.anim;

import android.animation.ValueAnimator;

class TitleShowListener implements ValueAnimator.AnimatorUpdateListener {
    final TitleSlideAnimator owner;

    TitleShowListener(TitleSlideAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.target.setY((float) animation.getAnimatedValue());
    }
}
