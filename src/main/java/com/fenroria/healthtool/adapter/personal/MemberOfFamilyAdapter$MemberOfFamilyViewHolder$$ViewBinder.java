/*
 * Fills each view field of a MemberOfFamilyViewHolder by finding its id in the item view and
 * casting the view to the field's type. On unbind it sets all eleven fields back to null. Every
 * lookup is required, so a missing id throws rather than leaving a field null.
 */
package com.fenroria.healthtool.adapter.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class MemberOfFamilyAdapter$MemberOfFamilyViewHolder$$ViewBinder<T extends MemberOfFamilyAdapter.MemberOfFamilyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup names the field in the error message when the
    // view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
    target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
    view = finder.findRequiredView(source, R.id.fl_delete, "field 'fl_delete'");
    target.fl_delete = finder.castView(view, R.id.fl_delete, "field 'fl_delete'");
    view = finder.findRequiredView(source, R.id.iv_user_avatar, "field 'iv_user_avatar'");
    target.iv_user_avatar = finder.castView(view, R.id.iv_user_avatar, "field 'iv_user_avatar'");
    view = finder.findRequiredView(source, R.id.tv_relationship, "field 'tv_relationship'");
    target.tv_relationship = finder.castView(view, R.id.tv_relationship, "field 'tv_relationship'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tv_age'");
    target.tv_age = finder.castView(view, R.id.tv_age, "field 'tv_age'");
    view = finder.findRequiredView(source, R.id.tv_marriage, "field 'tv_marriage'");
    target.tv_marriage = finder.castView(view, R.id.tv_marriage, "field 'tv_marriage'");
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tv_phone_number'");
    target.tv_phone_number = finder.castView(view, R.id.tv_phone_number, "field 'tv_phone_number'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tv_id'");
    target.tv_id = finder.castView(view, R.id.tv_id, "field 'tv_id'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
    view = finder.findRequiredView(source, R.id.edit_layout, "field 'edit_layout'");
    target.edit_layout = finder.castView(view, R.id.edit_layout, "field 'edit_layout'");
  }

  /**
   * Clearing the fields means the holder no longer references the row's views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.ll_item = null;
    target.fl_delete = null;
    target.iv_user_avatar = null;
    target.tv_relationship = null;
    target.tv_user_name = null;
    target.tv_age = null;
    target.tv_marriage = null;
    target.tv_phone_number = null;
    target.tv_id = null;
    target.tv_delete = null;
    target.edit_layout = null;
  }
}
