/*
 * Fills the four views of a ForgetPasswordActivity by id lookup and cast in bind: the get-code
 * button, the next button, and the phone-number and code layouts. unbind resets all four to null.
 */
package com.fenroria.healthtool.activitys.personal;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted field description when the id is missing, so all four
        // fields are non-null once bind returns.
        view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code'");
        target.tv_get_code = (TextView) finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
        target.tv_next = (TextView) finder.castView(view, R.id.tv_next, "field 'tv_next'");
        view = finder.findRequiredView(source, R.id.tl_phone_number, "field 'tl_phone_number'");
        target.tl_phone_number = (TextInputLayout) finder.castView(view, R.id.tl_phone_number, "field 'tl_phone_number'");
        view = finder.findRequiredView(source, R.id.tl_phone_code, "field 'tl_phone_code'");
        target.tl_phone_code = (TextInputLayout) finder.castView(view, R.id.tl_phone_code, "field 'tl_phone_code'");
    }

    @Override
    public void unbind(T target) {
        target.tv_get_code = null;
        target.tv_next = null;
        target.tl_phone_number = null;
        target.tl_phone_code = null;
    }
}
