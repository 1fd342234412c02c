/*
 * Finds the five views an IndexAnalysisActivity uses by resource id, stores them in its fields,
 * and sets them back to null on unbind. findRequiredView makes every id mandatory, so binding
 * fails at once if the layout lacks one. castView converts each view to its field's type: a frame,
 * two checkboxes, the pager and the loading layout.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.LoadDataLayout;
import com.fenroria.healthtool.views.NoScrollViewPager;

public class IndexAnalysisActivity$$ViewBinder<T extends IndexAnalysisActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The order of lookups does not matter, because each one only writes its own field.
        view = finder.findRequiredView(source, R.id.fl_left_back, "field 'fl_left_back'");
        target.fl_left_back = finder.castView(view, R.id.fl_left_back, "field 'fl_left_back'");
        view = finder.findRequiredView(source, R.id.cb_unclaimed, "field 'cb_unclaimed'");
        target.cb_unclaimed = finder.castView(view, R.id.cb_unclaimed, "field 'cb_unclaimed'");
        view = finder.findRequiredView(source, R.id.cb_already_receive, "field 'cb_already_receive'");
        target.cb_already_receive = finder.castView(view, R.id.cb_already_receive, "field 'cb_already_receive'");
        view = finder.findRequiredView(source, R.id.vp_index, "field 'vp_index'");
        target.vp_index = finder.castView(view, R.id.vp_index, "field 'vp_index'");
        view = finder.findRequiredView(source, R.id.rl_layouts, "field 'rl_layouts'");
        target.rl_layouts = finder.castView(view, R.id.rl_layouts, "field 'rl_layouts'");
    }

    /**
     * Reached through ButterKnife.unbind in the activity's onDestroy. It drops the view references
     * so the finished activity does not keep them.
     */
    @Override
    public void unbind(T target) {
        target.fl_left_back = null;
        target.cb_unclaimed = null;
        target.cb_already_receive = null;
        target.vp_index = null;
        target.rl_layouts = null;
    }
}
