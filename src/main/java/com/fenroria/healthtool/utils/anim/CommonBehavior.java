/*
 * A CoordinatorLayout behavior that hides its child while content scrolls one way and shows it
 * again when it scrolls back, through a SlideAnimator that subclasses create. Subclasses build the
 * animator in onStartNestedScroll and clear animatorPending. Before each pre-scroll this class
 * pushes its own duration and interpolator into that animator. onNestedScroll adds up consumed
 * vertical scroll and acts only once a single step or the running sum passes a threshold. The
 * hidden flag keeps show and hide from repeating.
 */
package com.fenroria.healthtool.utils.anim;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

public class CommonBehavior extends CoordinatorLayout.Behavior<View> {
    private static final String TAG = LTitleBehavior.class.getSimpleName();
    // hide / show animator in this behavior
    protected SlideAnimator animator;
    /**
     * Tracks the child's state, so each direction fires its animation only once until the
     * direction changes.
     */
    private boolean hidden;
    /**
     * Sum of dyConsumed since the last time the threshold fired; it is reset to 0 whenever it
     * fires.
     */
    private int scrollDistance;
    private boolean autoHide = true;
    /**
     * Stays true until a subclass creates the animator, so the animator is built only once per
     * behavior.
     */
    protected boolean animatorPending = true;
    private int duration = 400;
    private Interpolator interpolator = new LinearOutSlowInInterpolator();
    /**
     * Both thresholds are in pixels. A single step over 5, or a running total over 40, triggers
     * show or hide.
     */
    private int scrollThreshold = 5;
    private int distanceThreshold = 40;

    public CommonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns this so calls can be chained; the new value reaches the animator on the next
     * pre-scroll.
     */
    public CommonBehavior setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public CommonBehavior setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        // The animator is null until a subclass's first onStartNestedScroll, hence the check.
        if (animator != null) {
            animator.setDuration(duration);
            animator.setInterpolator(interpolator);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (!autoHide) {
            // 如果不自动管理显示隐藏,就直接返回
            return;
        }
        // 自定义节流阀
        scrollDistance += dyConsumed;
        // For example, repeated steps of 3 stay below 5 each, so nothing fires until the sum
        // reaches 42 on the 14th step. A single step of 6 fires at once.
        if (Math.abs(dyConsumed) > scrollThreshold || Math.abs(scrollDistance) > distanceThreshold) {
            // Negative consumed scroll shows the child and positive consumed scroll hides it.
            if (dyConsumed < 0) {
                // 隐藏变为显示
                if (hidden) {
                    animator.show();
                    hidden = false;
                }
            } else if (dyConsumed > 0) {
                // 显示变为隐藏
                if (!hidden) {
                    animator.hide();
                    hidden = true;
                }
            }
            // 重置
            scrollDistance = 0;
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }

    /**
     * Returns the CommonBehavior (or subclass) attached through the view's
     * CoordinatorLayout.LayoutParams. It throws IllegalArgumentException if the view is not in a
     * CoordinatorLayout or carries another behavior type.
     */
    public static CommonBehavior from(View view) {
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (!(lp instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) lp).getBehavior();
        if (!(behavior instanceof CommonBehavior)) {
            throw new IllegalArgumentException("The view's behavior isn't an instance of CommonBehavior. Try to check the [app:layout_behavior]");
        }

        return (CommonBehavior) behavior;
    }

}
