/*
 * Connects the four password-screen views to their fields on an EditPasswordActivity. bind looks
 * each view up by its resource id and casts it to the field's declared type. unbind clears the
 * same fields, so the activity stops holding the views.
 */
package com.fenroria.healthtool.activitys.personal;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class EditPasswordActivity$$ViewBinder<T extends EditPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the layout lacks this id,
        // so every field set here is non-null once bind returns.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
        target.tv_submit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
        view = finder.findRequiredView(source, R.id.tl_confirm_password, "field 'tl_confirm_password'");
        target.tl_confirm_password = (TextInputLayout) finder.castView(view, R.id.tl_confirm_password, "field 'tl_confirm_password'");
        view = finder.findRequiredView(source, R.id.tl_password, "field 'tl_password'");
        target.tl_password = (TextInputLayout) finder.castView(view, R.id.tl_password, "field 'tl_password'");
        view = finder.findRequiredView(source, R.id.tl_original_password, "field 'tl_original_password'");
        target.tl_original_password = (TextInputLayout) finder.castView(view, R.id.tl_original_password, "field 'tl_original_password'");
    }

    @Override
    public void unbind(T target) {
        target.tv_submit = null;
        target.tl_confirm_password = null;
        target.tl_password = null;
        target.tl_original_password = null;
    }
}
