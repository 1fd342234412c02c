/*
 * Slides a view vertically using one shared pair of animators. hide moves translationY from its
 * current value up by the view's height, and show brings it back to 0, each over 300 ms. Starting
 * one direction cancels the other if it is running. A direction already running is not restarted,
 * so repeated calls during a slide are ignored, even when they target a different view.
 */
package com.fenroria.healthtool.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

public class SlideAnimator {

    private static Context context;

    private static SlideAnimator instance;

    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;

    public static SlideAnimator getInstance(Context context) {
        SlideAnimator.context = context.getApplicationContext();

        if (instance == null) {
            synchronized (SlideAnimator.class) {

                if (instance == null) {

                    instance = new SlideAnimator();
                }
            }
        }

        return instance;
    }

    public void show(View view) {
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }

        if (showAnimator == null || !showAnimator.isRunning()) {

            // Starting from the current translation lets a cancelled hide reverse from wherever it
            // stopped.
            showAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{view.getTranslationY(), 0});

            showAnimator.setDuration(300);

            showAnimator.start();
        }
    }

    public void hide(View view) {
        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
        }

        if (hideAnimator == null || !hideAnimator.isRunning()) {

            // The negative height places the view fully above its resting position, e.g. a 120 px
            // view ends at -120.
            hideAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{view.getTranslationY(), -view.getHeight()});

            hideAnimator.setDuration(300);

            hideAnimator.start();
        }
    }
}
