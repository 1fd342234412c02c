/*
 * Binds AboutWeActivity's hotline TextView from its layout id and clears it on unbind;
 * findRequiredView fails with the field name in its message if the id is missing.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class AboutWeActivity$$ViewBinder<T extends AboutWeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tv_call_phone = finder.castView((View) finder.findRequiredView(source, R.id.tv_call_phone, "field 'tv_call_phone'"), R.id.tv_call_phone, "field 'tv_call_phone'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the reference lets the view go once the activity is unbound.
        target.tv_call_phone = null;
    }
}
