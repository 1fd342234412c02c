/*
 * Assigns the family member screen's list, add button, empty-state layout and swipe-refresh
 * container from the layout to the activity's fields, and nulls them on unbind. The list field is
 * filled from the rv_refresh id, so the layout needs that id rather than one named after the
 * field. Every lookup is required, so a missing id fails during bind.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class MemberOfFamilyActivity$$ViewBinder<T extends MemberOfFamilyActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_refresh, "field 'rv_member_of_family'");
    target.rv_member_of_family = finder.castView(view, R.id.rv_refresh, "field 'rv_member_of_family'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add'");
    target.tv_add = finder.castView(view, R.id.tv_add, "field 'tv_add'");
    view = finder.findRequiredView(source, R.id.rl_empty_view, "field 'rl_empty_view'");
    target.rl_empty_view = finder.castView(view, R.id.rl_empty_view, "field 'rl_empty_view'");
    view = finder.findRequiredView(source, R.id.sw_refresh, "field 'sw_refresh'");
    target.sw_refresh = finder.castView(view, R.id.sw_refresh, "field 'sw_refresh'");
  }

  @Override public void unbind(T target) {
    target.rv_member_of_family = null;
    target.tv_add = null;
    target.rl_empty_view = null;
    target.sw_refresh = null;
  }
}
