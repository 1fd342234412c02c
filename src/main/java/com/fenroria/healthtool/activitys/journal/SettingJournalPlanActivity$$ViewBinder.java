/*
 * Wires up SettingJournalPlanActivity's views. bind looks up six views by id and casts them into
 * the activity's fields, then attaches debounced click listeners to three views, each of which
 * calls the activity's onClick with the clicked view. unbind clears those six fields. The
 * description strings passed to findRequiredView appear only in the exception thrown when an id is
 * missing.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenroria.healthtool.R;

public class SettingJournalPlanActivity$$ViewBinder<T extends SettingJournalPlanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
        target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
        view = finder.findRequiredView(source, R.id.rl_layouts, "field 'rlLayouts'");
        target.rlLayouts = finder.castView(view, R.id.rl_layouts, "field 'rlLayouts'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        // rl_type is both a field and a click target, so its description names both the field and
        // the method.
        view = finder.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onClick'");
        target.rlType = finder.castView(view, R.id.rl_type, "field 'rlType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sw_refresh, "field 'sw_refresh'");
        target.sw_refresh = finder.castView(view, R.id.sw_refresh, "field 'sw_refresh'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
        target.tv_add = finder.castView(view, R.id.tv_add, "field 'tv_add'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // fl_right gets only a listener and has no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.fl_right, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Listeners set in bind stay attached to the views; only the field references are dropped.
     */
    @Override
    public void unbind(T target) {
        target.rv_data = null;
        target.rlLayouts = null;
        target.tvType = null;
        target.rlType = null;
        target.sw_refresh = null;
        target.tv_add = null;
    }
}
