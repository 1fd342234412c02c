/*
 * Connects MyHealthServiceActivity's eight view fields to the views with matching ids in source,
 * and later drops those references; bind must run before the activity touches any of these fields.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class MyHealthServiceActivity$$ViewBinder<T extends MyHealthServiceActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each id is looked up with findRequiredView, which raises an error naming the field when
		// the view is absent, and castView then converts the view to the field's declared type; a
		// layout lacking any of these ids fails here.
		view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
		target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
		view = finder.findRequiredView(source, R.id.rv_refresh, "field 'rv_refresh'");
		target.rv_refresh = finder.castView(view, R.id.rv_refresh, "field 'rv_refresh'");
		view = finder.findRequiredView(source, R.id.rl_type, "field 'rl_type'");
		target.rl_type = finder.castView(view, R.id.rl_type, "field 'rl_type'");
		view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
		target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
		view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
		target.rl_title = finder.castView(view, R.id.rl_title, "field 'rl_title'");
		view = finder.findRequiredView(source, R.id.fl_inner, "field 'fl_inner'");
		target.fl_inner = finder.castView(view, R.id.fl_inner, "field 'fl_inner'");
		view = finder.findRequiredView(source, R.id.sw_refresh, "field 'sw_refresh'");
		target.sw_refresh = finder.castView(view, R.id.sw_refresh, "field 'sw_refresh'");
		view = finder.findRequiredView(source, R.id.ll_submit, "field 'll_submit'");
		target.ll_submit = finder.castView(view, R.id.ll_submit, "field 'll_submit'");
	}

	/**
	 * Sets all eight fields back to null, so the activity must not use them after unbinding.
	 */
	@Override public void unbind(T target) {
		target.tv_submit = null;
		target.rv_refresh = null;
		target.rl_type = null;
		target.tv_type = null;
		target.rl_title = null;
		target.fl_inner = null;
		target.sw_refresh = null;
		target.ll_submit = null;
	}
}
