/*
 * Binds CityListActivity's city RecyclerView from its layout id and clears it on unbind;
 * findRequiredView fails with the field name in its message if the id is missing.
 */
package com.fenroria.healthtool.activitys.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class CityListActivity$$ViewBinder<T extends CityListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.rv_province = finder.castView((View) finder.findRequiredView(source, R.id.rv_province, "field 'rv_province'"), R.id.rv_province, "field 'rv_province'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the reference lets the view go once the activity is unbound.
        target.rv_province = null;
    }
}
