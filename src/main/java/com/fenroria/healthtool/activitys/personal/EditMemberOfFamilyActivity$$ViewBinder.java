/*
 * Connects the views of EditMemberOfFamilyActivity to its fields, in the form the ButterKnife
 * library expects. bind looks up fourteen views by layout id in the given source and casts each
 * one into the matching field of the target. unbind sets the same fourteen fields back to null.
 * The two methods must list the same fields, so any view added to one needs a matching line in the
 * other.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class EditMemberOfFamilyActivity$$ViewBinder<T extends EditMemberOfFamilyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails as soon as an id is absent from the layout. The quoted description
   * names the field in that error. castView converts the view to the field's declared type, so a
   * wrong widget type in the layout fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_relationship, "field 'tv_relationship'");
    target.tv_relationship = finder.castView(view, R.id.tv_relationship, "field 'tv_relationship'");
    view = finder.findRequiredView(source, R.id.rl_relationship, "field 'rl_relationship'");
    target.rl_relationship = finder.castView(view, R.id.rl_relationship, "field 'rl_relationship'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'et_user_name'");
    target.et_user_name = finder.castView(view, R.id.et_user_name, "field 'et_user_name'");
    view = finder.findRequiredView(source, R.id.iv_user_name, "field 'iv_user_name'");
    target.iv_user_name = finder.castView(view, R.id.iv_user_name, "field 'iv_user_name'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'et_phone_number'");
    target.et_phone_number = finder.castView(view, R.id.et_phone_number, "field 'et_phone_number'");
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'et_id_card'");
    target.et_id_card = finder.castView(view, R.id.et_id_card, "field 'et_id_card'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'rl_sex'");
    target.rl_sex = finder.castView(view, R.id.rl_sex, "field 'rl_sex'");
    view = finder.findRequiredView(source, R.id.et_age, "field 'et_age'");
    target.et_age = finder.castView(view, R.id.et_age, "field 'et_age'");
    view = finder.findRequiredView(source, R.id.rl_marriage, "field 'rl_marriage'");
    target.rl_marriage = finder.castView(view, R.id.rl_marriage, "field 'rl_marriage'");
    view = finder.findRequiredView(source, R.id.tv_marriage, "field 'tv_marriage'");
    target.tv_marriage = finder.castView(view, R.id.tv_marriage, "field 'tv_marriage'");
    view = finder.findRequiredView(source, R.id.rl_nation, "field 'rl_nation'");
    target.rl_nation = finder.castView(view, R.id.rl_nation, "field 'rl_nation'");
    view = finder.findRequiredView(source, R.id.tv_nation, "field 'tv_nation'");
    target.tv_nation = finder.castView(view, R.id.tv_nation, "field 'tv_nation'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
    target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
  }

  /**
   * Clears every field that bind set, so the target keeps no references to views once the activity
   * is torn down.
   */
  @Override public void unbind(T target) {
    target.tv_relationship = null;
    target.rl_relationship = null;
    target.et_user_name = null;
    target.iv_user_name = null;
    target.et_phone_number = null;
    target.et_id_card = null;
    target.tv_sex = null;
    target.rl_sex = null;
    target.et_age = null;
    target.rl_marriage = null;
    target.tv_marriage = null;
    target.rl_nation = null;
    target.tv_nation = null;
    target.tv_save = null;
  }
}
