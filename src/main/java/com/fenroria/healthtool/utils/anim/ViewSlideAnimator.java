/*
 * Slides a view down by its own height from the Y it had when the animator was built, and back
 * again. Both animations begin at the view's current Y, so a reversal picks up where the view is.
 */
package com.fenroria.healthtool.utils.anim;

import android.animation.ValueAnimator;
import android.view.View;

public class ViewSlideAnimator extends SlideAnimator {

    View target;

    private float originalY;

    public ViewSlideAnimator(View target) {
        this.target = target;
        // The recorded Y is the resting position that show returns to; target must be non-null
        // here.
        originalY = target.getY();
    }


    @Override
    public void show() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(target.getY(), originalY);
        valueAnimator.setDuration(getDuration());
        valueAnimator.setInterpolator(getInterpolator());
        valueAnimator.addUpdateListener(new ViewShowListener(this));
        valueAnimator.start();
    }

    @Override
    public void hide() {
        // For example, originalY 1700 and height 150 send the view to Y 1850.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(target.getY(), originalY + target.getHeight());
        valueAnimator.setDuration(getDuration());
        valueAnimator.setInterpolator(getInterpolator());
        valueAnimator.addUpdateListener(new ViewHideListener(this));
        valueAnimator.start();
    }
}
