/*
 * Slides a view between Y 0 and minus its own height, so hiding pulls it up past the top edge.
 * Both animations start from the view's current Y, so a reversal mid-animation continues from
 * where the view is.
 */
package com.fenroria.healthtool.utils.anim;

import android.animation.ValueAnimator;
import android.view.View;

public class TitleSlideAnimator extends SlideAnimator {

    View target;

    public TitleSlideAnimator(View target) {
        this.target = target;
    }

    @Override
    public void show() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(target.getY(), 0);
        valueAnimator.setDuration(getDuration());
        valueAnimator.setInterpolator(getInterpolator());
        valueAnimator.addUpdateListener(new TitleShowListener(this));
        valueAnimator.start();
    }

    @Override
    public void hide() {
        // With a height of 120, the view ends at Y -120, fully above the top.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(target.getY(), -target.getHeight());
        valueAnimator.setDuration(getDuration());
        valueAnimator.setInterpolator(getInterpolator());
        valueAnimator.addUpdateListener(new TitleHideListener(this));
        valueAnimator.start();
    }
}
