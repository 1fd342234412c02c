/*
 * Connects MyOrdersActivity's tab layout, pager, type row and title bar fields to their views by
 * id, failing when any id is absent, and sets the same four fields back to null on unbind.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class MyOrdersActivity$$ViewBinder<T extends MyOrdersActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
		target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
		view = finder.findRequiredView(source, R.id.vp_order, "field 'vpOrder'");
		target.vpOrder = finder.castView(view, R.id.vp_order, "field 'vpOrder'");
		view = finder.findRequiredView(source, R.id.ll_type, "field 'llType'");
		target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
		view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
		target.rl_title = finder.castView(view, R.id.rl_title, "field 'rl_title'");
	}

	/**
	 * After this the activity must not use these fields, which stay null until they are bound
	 * again.
	 */
	@Override public void unbind(T target) {
		target.tabLayout = null;
		target.vpOrder = null;
		target.llType = null;
		target.rl_title = null;
	}
}
