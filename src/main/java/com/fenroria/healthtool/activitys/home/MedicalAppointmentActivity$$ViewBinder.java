/*
 * Binds six views of MedicalAppointmentActivity's layout into the activity's fields by resource id
 * with ButterKnife's Finder, and nulls them on unbind. Each lookup uses findRequiredView, which
 * throws when the id is missing. castView then converts the view to the field's type. The activity
 * calls ButterKnife.unbind in onDestroy so the views are released.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class MedicalAppointmentActivity$$ViewBinder<T extends com.fenroria.healthtool.activitys.home.MedicalAppointmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_personal_customization, "field 'll_personal_customization'");
    target.ll_personal_customization = finder.castView(view, R.id.ll_personal_customization, "field 'll_personal_customization'");
    view = finder.findRequiredView(source, R.id.ll_search_package, "field 'll_search_package'");
    target.ll_search_package = finder.castView(view, R.id.ll_search_package, "field 'll_search_package'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'll_order'");
    target.ll_order = finder.castView(view, R.id.ll_order, "field 'll_order'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lv_data'");
    target.lv_data = finder.castView(view, R.id.lv_data, "field 'lv_data'");
    view = finder.findRequiredView(source, R.id.sw_refresh, "field 'sw_refresh'");
    target.sw_refresh = finder.castView(view, R.id.sw_refresh, "field 'sw_refresh'");
    view = finder.findRequiredView(source, R.id.fl_layout, "field 'fl_layout'");
    target.fl_layout = finder.castView(view, R.id.fl_layout, "field 'fl_layout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the six fields bind assigned; a new binding needs a matching line here.
    target.ll_personal_customization = null;
    target.ll_search_package = null;
    target.ll_order = null;
    target.lv_data = null;
    target.sw_refresh = null;
    target.fl_layout = null;
  }
}
