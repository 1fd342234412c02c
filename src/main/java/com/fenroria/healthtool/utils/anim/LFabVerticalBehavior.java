/*
 * On the first nested scroll start, gives the child a BottomSlideAnimator built from the
 * CoordinatorLayout and the child, so hiding moves the child below the layout's bottom edge. Only
 * vertical nested scrolls are accepted. The dependency overrides just return the parent behavior's
 * results.
 */
package com.fenroria.healthtool.utils.anim;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class LFabVerticalBehavior extends CommonBehavior {

    public LFabVerticalBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, final View child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        if (animatorPending) {
            // 初始化默认的动画，这里可以根据不同的控件使用不同的动画类型
            animator = new BottomSlideAnimator(coordinatorLayout, child);
            animatorPending = false;
        }
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

}
