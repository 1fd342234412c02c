/*
 * Fills the tv_type field of a service-card-type holder from its row view and clears it again on
 * unbind. findRequiredView fails when the id is missing from the view.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class ServiceCardTypeAdapter$ServiceCardTypeViewHolder$$ViewBinder<T extends ServiceCardTypeAdapter.ServiceCardTypeViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the reference lets the holder stop pointing at a row view that is no longer in
        // use.
        target.tv_type = null;
    }
}
