/*
 * Fills the nine view fields of PersonalCoreFragment from its inflated layout, and clears them
 * again. PersonalCoreFragment.initView calls ButterKnife.bind with its root view, and ButterKnife
 * finds this class by the $$ViewBinder suffix and calls bind. onDestroy calls ButterKnife.unbind,
 * which reaches unbind here. The fields must stay non-private for these assignments to compile.
 */
package com.fenroria.healthtool.fragments.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class PersonalCoreFragment$$ViewBinder<T extends com.fenroria.healthtool.fragments.personal.PersonalCoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found under source, and the quoted field
    // description goes into that error message. castView then casts the view to the field's
    // declared type, such as CircleImageView or RelativeLayout.
    view = finder.findRequiredView(source, R.id.iv_user_avatar, "field 'iv_user_avatar'");
    target.iv_user_avatar = finder.castView(view, R.id.iv_user_avatar, "field 'iv_user_avatar'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.rl_user_avatar, "field 'rl_user_avatar'");
    target.rl_user_avatar = finder.castView(view, R.id.rl_user_avatar, "field 'rl_user_avatar'");
    view = finder.findRequiredView(source, R.id.rl_interrogation, "field 'rl_interrogation'");
    target.rl_interrogation = finder.castView(view, R.id.rl_interrogation, "field 'rl_interrogation'");
    view = finder.findRequiredView(source, R.id.rl_assessment, "field 'rl_assessment'");
    target.rl_assessment = finder.castView(view, R.id.rl_assessment, "field 'rl_assessment'");
    view = finder.findRequiredView(source, R.id.rl_a_check, "field 'rl_a_check'");
    target.rl_a_check = finder.castView(view, R.id.rl_a_check, "field 'rl_a_check'");
    view = finder.findRequiredView(source, R.id.rl_group_check, "field 'rl_group_check'");
    target.rl_group_check = finder.castView(view, R.id.rl_group_check, "field 'rl_group_check'");
    view = finder.findRequiredView(source, R.id.rl_family_members, "field 'rl_family_members'");
    target.rl_family_members = finder.castView(view, R.id.rl_family_members, "field 'rl_family_members'");
    view = finder.findRequiredView(source, R.id.rl_setting, "field 'rl_setting'");
    target.rl_setting = finder.castView(view, R.id.rl_setting, "field 'rl_setting'");
  }

  @Override
  public void unbind(T target) {
    // After this, every bound field is null, so a fragment method that touches a view from here on
    // gets a null reference.
    target.iv_user_avatar = null;
    target.tv_user_name = null;
    target.rl_user_avatar = null;
    target.rl_interrogation = null;
    target.rl_assessment = null;
    target.rl_a_check = null;
    target.rl_group_check = null;
    target.rl_family_members = null;
    target.rl_setting = null;
  }
}
