/*
 * Finds the four views a HealthProblemActivity needs by resource id and stores them in its
 * package-visible fields, then sets those fields back to null on unbind. Every lookup goes through
 * findRequiredView, so a layout without one of these ids fails while binding instead of leaving a
 * field null; castView turns each view into the field's declared type.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.LoadDataLayout;

public class HealthProblemActivity$$ViewBinder<T extends HealthProblemActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup; only the cast result is kept in the target.
        View view;
        view = finder.findRequiredView(source, R.id.tv_manager, "field 'tv_manager'");
        target.tv_manager = finder.castView(view, R.id.tv_manager, "field 'tv_manager'");
        view = finder.findRequiredView(source, R.id.rv_health_problem, "field 'rv_health_problem'");
        target.rv_health_problem = finder.castView(view, R.id.rv_health_problem, "field 'rv_health_problem'");
        view = finder.findRequiredView(source, R.id.iv_investigation, "field 'iv_investigation'");
        target.iv_investigation = finder.castView(view, R.id.iv_investigation, "field 'iv_investigation'");
        view = finder.findRequiredView(source, R.id.rl_layouts, "field 'rl_layouts'");
        target.rl_layouts = finder.castView(view, R.id.rl_layouts, "field 'rl_layouts'");
    }

    /**
     * Runs when the activity calls ButterKnife.unbind in onDestroy, so the activity stops holding
     * references to its destroyed views.
     */
    @Override
    public void unbind(T target) {
        target.tv_manager = null;
        target.rv_health_problem = null;
        target.iv_investigation = null;
        target.rl_layouts = null;
    }
}
