/*
 * Binds the pager and category tab strip of ProjectPresentationDetailsActivity by id and clears
 * both in unbind. findRequiredView throws when either view is absent, and each cast must match the
 * field types ViewPager and CategoryTabStrip.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.CategoryTabStrip;

public class ProjectPresentationDetailsActivity$$ViewBinder<T extends ProjectPresentationDetailsActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vp_presentation, "field 'vp_presentation'");
        target.vp_presentation = finder.castView(view, R.id.vp_presentation, "field 'vp_presentation'");
        view = finder.findRequiredView(source, R.id.category_strip, "field 'category_strip'");
        target.category_strip = finder.castView(view, R.id.category_strip, "field 'category_strip'");
    }

    @Override
    public void unbind(T target) {
        // Reached through ButterKnife.unbind from the activity's onDestroy.
        target.vp_presentation = null;
        target.category_strip = null;
    }
}
