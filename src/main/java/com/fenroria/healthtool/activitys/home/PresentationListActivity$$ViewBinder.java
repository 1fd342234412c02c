/*
 * Binds the list, load-state layout and refresh control of PresentationListActivity to its fields
 * in bind, and nulls all three in unbind; each lookup throws if the view is missing.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.LoadDataLayout;

public class PresentationListActivity$$ViewBinder<T extends PresentationListActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The list field is filled from R.id.lv_refresh, not from an id of the same name, while
        // the error text uses the field name.
        view = finder.findRequiredView(source, R.id.lv_refresh, "field 'lv_presentation'");
        target.lv_presentation = finder.castView(view, R.id.lv_refresh, "field 'lv_presentation'");
        view = finder.findRequiredView(source, R.id.rl_layouts, "field 'rl_layouts'");
        target.rl_layouts = finder.castView(view, R.id.rl_layouts, "field 'rl_layouts'");
        view = finder.findRequiredView(source, R.id.sw_refresh, "field 'sw_refresh'");
        target.sw_refresh = finder.castView(view, R.id.sw_refresh, "field 'sw_refresh'");
    }

    @Override
    public void unbind(T target) {
        target.lv_presentation = null;
        target.rl_layouts = null;
        target.sw_refresh = null;
    }
}
