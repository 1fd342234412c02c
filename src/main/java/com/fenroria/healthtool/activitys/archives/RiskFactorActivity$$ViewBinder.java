/*
 * Binds the swipe-menu list and the load-state layout of the risk-factor screen by id, and nulls
 * both fields on unbind. findRequiredView fails while binding if either id is absent from the
 * layout.
 */
package com.fenroria.healthtool.activitys.archives;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class RiskFactorActivity$$ViewBinder<T extends RiskFactorActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_anomaly, "field 'lv_anomaly'");
        target.lv_anomaly = finder.castView(view, R.id.lv_anomaly, "field 'lv_anomaly'");
        view = finder.findRequiredView(source, R.id.rl_layouts, "field 'rl_layouts'");
        target.rl_layouts = finder.castView(view, R.id.rl_layouts, "field 'rl_layouts'");
    }

    @Override
    public void unbind(T target) {
        target.lv_anomaly = null;
        target.rl_layouts = null;
    }
}
