/*
 * Binds the list, load-state layout, pull-to-refresh container, search box and search bar of the
 * selection screen to the target's fields by id, and nulls all five on unbind.
 */
package com.fenroria.healthtool.activitys.archives;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class RiskFactorListActivity$$ViewBinder<T extends RiskFactorListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_refresh, "field 'lv_refresh'");
        target.lv_refresh = finder.castView(view, R.id.lv_refresh, "field 'lv_refresh'");
        view = finder.findRequiredView(source, R.id.rl_layouts, "field 'rl_layouts'");
        target.rl_layouts = finder.castView(view, R.id.rl_layouts, "field 'rl_layouts'");
        view = finder.findRequiredView(source, R.id.sw_refresh, "field 'sw_refresh'");
        target.sw_refresh = finder.castView(view, R.id.sw_refresh, "field 'sw_refresh'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
        target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'll_search'");
        target.ll_search = finder.castView(view, R.id.ll_search, "field 'll_search'");
    }

    @Override
    public void unbind(T target) {
        target.lv_refresh = null;
        target.rl_layouts = null;
        target.sw_refresh = null;
        target.et_search = null;
        target.ll_search = null;
    }
}
