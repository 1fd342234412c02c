/*
 * Connects AbnomalyIndexActivity's list and state-layout fields to the views with ids rv_anomaly
 * and rl_layouts, and unbind clears them again so the activity no longer holds those views.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.LoadDataLayout;

public class AbnomalyIndexActivity$$ViewBinder<T extends AbnomalyIndexActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails at bind time if the layout lacks this id.
		target.rv_anomaly_index = finder.castView((View) finder.findRequiredView(source, R.id.rv_anomaly, "field 'rv_anomaly_index'"), R.id.rv_anomaly, "field 'rv_anomaly_index'");
		target.rl_layouts = finder.castView((View) finder.findRequiredView(source, R.id.rl_layouts, "field 'rl_layouts'"), R.id.rl_layouts, "field 'rl_layouts'");
	}

	@Override
	public void unbind(T target) {
		target.rv_anomaly_index = null;
		target.rl_layouts = null;
	}
}
