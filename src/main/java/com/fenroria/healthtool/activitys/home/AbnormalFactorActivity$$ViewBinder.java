/*
 * Attaches AbnormalFactorActivity's rv_abnormal_factor to the rv_anomaly view and rl_layouts to
 * rl_layouts, the same ids the other screens on this shared layout use; unbind nulls both fields.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.LoadDataLayout;

public class AbnormalFactorActivity$$ViewBinder<T extends AbnormalFactorActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		target.rv_abnormal_factor = finder.castView((View) finder.findRequiredView(source, R.id.rv_anomaly, "field 'rv_abnormal_factor'"), R.id.rv_anomaly, "field 'rv_abnormal_factor'");
		target.rl_layouts = finder.castView((View) finder.findRequiredView(source, R.id.rl_layouts, "field 'rl_layouts'"), R.id.rl_layouts, "field 'rl_layouts'");
	}

	@Override
	public void unbind(T target) {
		// Runs from ButterKnife.unbind in onDestroy, so the finished activity keeps no view
		// references.
		target.rv_abnormal_factor = null;
		target.rl_layouts = null;
	}
}
