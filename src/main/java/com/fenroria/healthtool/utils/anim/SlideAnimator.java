package com.fenroria.healthtool.utils.anim;

import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.animation.Interpolator;

/**
 * This class defines the two types of animations you support in your
 * {@link CommonBehavior}. If something is not a "hidden" then it will be "shown".
 */
public abstract class SlideAnimator {
    /**
     * 动画插值器
     */
    public Interpolator interpolator = new LinearOutSlowInInterpolator();
    /**
     * 动画持续时间
     */
    public int duration = 400;

    /* ******************************定义动画类* ****************************** */

    public abstract void show();

    /**
     * Each call starts a new animation. CommonBehavior tracks the hidden state so it calls these
     * only when the state changes.
     */
    public abstract void hide();

    /* ******************************实现setter/getter方法* ****************************** */

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Milliseconds, as passed to ValueAnimator.setDuration. CommonBehavior overwrites it on every
     * pre-scroll.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }
}
