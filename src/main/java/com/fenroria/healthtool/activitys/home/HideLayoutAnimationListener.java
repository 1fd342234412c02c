package com.fenroria.healthtool.activitys.home;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides fl_layout when the animation finishes, but only while batchCollapsed is set, so the same
 * animation can also run without hiding.
 */
final class HideLayoutAnimationListener implements Animation.AnimationListener {

    final UnReceivesPresentationActivity activity;

    HideLayoutAnimationListener(UnReceivesPresentationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.batchCollapsed) {
            activity.fl_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
