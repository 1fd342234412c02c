/*
 * Slides a view down out of its parent and back to where it started, using float ValueAnimators
 * whose update listeners set the view's Y. The start position and the drop distance are read once,
 * when the animator is built, so they reflect the layout at that moment.
 */
package com.fenroria.healthtool.utils.anim;

import android.animation.ValueAnimator;
import android.view.View;

public class BottomSlideAnimator extends SlideAnimator {

    View target;

    private float originalY;
    private float hiddenOffset;

    public BottomSlideAnimator(View parent, View target) {
        this.target = target;
        // With a null parent or target both fields stay 0.
        if (parent != null && target != null) {
            // This is the gap from the view's top to the parent's bottom. For example, parent
            // height 1000 and Y 900 give 100, so hide ends at Y 1000, just below the parent.
            hiddenOffset = parent.getHeight() - target.getY();
            originalY = target.getY();
        }
    }

    @Override
    public void show() {
        // Show starts from the current Y, so it continues from wherever the view is.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(target.getY(), originalY);
        valueAnimator.setDuration(getDuration());
        valueAnimator.setInterpolator(getInterpolator());
        valueAnimator.addUpdateListener(new BottomShowListener(this));
        valueAnimator.start();
    }

    @Override
    public void hide() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(originalY, originalY + hiddenOffset);
        valueAnimator.setDuration(getDuration());
        valueAnimator.setInterpolator(getInterpolator());
        valueAnimator.addUpdateListener(new BottomHideListener(this));
        valueAnimator.start();
    }
}
