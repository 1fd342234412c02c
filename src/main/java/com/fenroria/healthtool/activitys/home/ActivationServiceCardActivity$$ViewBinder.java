/*
 * Wires ActivationServiceCardActivity's scan button, card-number field and submit button to their
 * views. It attaches a click handler to each of the two buttons, and unbind clears all three
 * fields.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.ClearEditText;

public class ActivationServiceCardActivity$$ViewBinder<T extends ActivationServiceCardActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// view is reused: each button's found view gets its listener right after the field is
		// cast.
		View view;
		view = (View) finder.findRequiredView(source, R.id.tv_scan_code, "field 'tv_scan_code' and method 'onClick'");
		target.tv_scan_code = (TextView) finder.castView(view, R.id.tv_scan_code, "field 'tv_scan_code'");
		// The handler receives both this binder and the target activity.
		view.setOnClickListener(new ActivationServiceCardClickListener(this,target));

		target.et_content = finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'et_content'"), R.id.et_content, "field 'et_content'");
		view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
		target.tv_submit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
		view.setOnClickListener(new ActivationServiceCardSecondClickListener(this,target));
	}

	@Override
	public void unbind(T target) {
		target.tv_scan_code = null;
		target.et_content = null;
		target.tv_submit = null;
	}
}
