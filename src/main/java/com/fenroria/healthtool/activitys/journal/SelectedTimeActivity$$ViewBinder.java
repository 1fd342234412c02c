package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

/**
 * Binds the activity's date picker field by id in bind and sets it back to null in unbind. A
 * missing id makes findRequiredView throw, naming the field.
 */
public class SelectedTimeActivity$$ViewBinder<T extends SelectedTimeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dp_time, "field 'dp_time'");
        target.dp_time = finder.castView(view, R.id.dp_time, "field 'dp_time'");
    }

    @Override
    public void unbind(T target) {
        target.dp_time = null;
    }
}
