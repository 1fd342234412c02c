/*
 * On the first nested scroll start, creates a TitleSlideAnimator for the child, which moves it
 * above Y 0 to hide and back to 0 to show. The return value accepts only vertical scrolls.
 */
package com.fenroria.healthtool.utils.anim;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class LTitleBehavior extends CommonBehavior {

    public LTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, final View child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Clearing the flag makes later scrolls reuse the same animator.
        if (animatorPending) {
            // 初始化默认的动画，这里可以根据不同的控件使用不同的动画类型
            animator = new TitleSlideAnimator(child);
            animatorPending = false;
        }
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
