/*
 * Binds the five views of the height-and-weight screen to the matching target fields by resource
 * id, and clears them again on unbind.
 */
package com.fenroria.healthtool.activitys.archives;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class EditHeightWeightActivity$$ViewBinder<T extends EditHeightWeightActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_user_weight_value, "field 'tv_user_weight_value'");
        target.tv_user_weight_value = finder.castView(view, R.id.tv_user_weight_value, "field 'tv_user_weight_value'");
        view = finder.findRequiredView(source, R.id.tv_user_height_value, "field 'tv_user_height_value'");
        target.tv_user_height_value = finder.castView(view, R.id.tv_user_height_value, "field 'tv_user_height_value'");
        view = finder.findRequiredView(source, R.id.ruler_weight, "field 'ruler_weight'");
        target.ruler_weight = finder.castView(view, R.id.ruler_weight, "field 'ruler_weight'");
        view = finder.findRequiredView(source, R.id.ruler_height, "field 'ruler_height'");
        target.ruler_height = finder.castView(view, R.id.ruler_height, "field 'ruler_height'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
        target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
    }

    @Override
    public void unbind(T target) {
        target.tv_user_weight_value = null;
        target.tv_user_height_value = null;
        target.ruler_weight = null;
        target.ruler_height = null;
        target.tv_save = null;
    }
}
