/*
 * Looks up the two plan-type RecyclerViews by id in bind and assigns them to the activity's
 * fields, then clears the same fields in unbind. If either id is missing from the layout,
 * findRequiredView throws, naming the field in its message.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class SelectedPlanTypeActivity$$ViewBinder<T extends SelectedPlanTypeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_level_title, "field 'rvLevelTitle'");
        target.rvLevelTitle = finder.castView(view, R.id.rv_level_title, "field 'rvLevelTitle'");
        view = finder.findRequiredView(source, R.id.rv_level_content, "field 'rvLevelContent'");
        target.rvLevelContent = finder.castView(view, R.id.rv_level_content, "field 'rvLevelContent'");
    }

    @Override
    public void unbind(T target) {
        target.rvLevelTitle = null;
        target.rvLevelContent = null;
    }
}
