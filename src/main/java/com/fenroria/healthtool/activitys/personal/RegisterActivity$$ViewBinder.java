/*
 * Connects a RegisterActivity to its layout. bind finds eight required views by id, casts each one
 * and stores it in its field: the get-code, register and agreement texts, the agree box, and the
 * four input layouts. unbind sets the same eight fields back to null.
 */
package com.fenroria.healthtool.activitys.personal;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code'");
    target.tv_get_code = finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cb_agree'");
    target.cb_agree = finder.castView(view, R.id.cb_agree, "field 'cb_agree'");
    view = finder.findRequiredView(source, R.id.tv_register_agreement, "field 'tv_register_agreement'");
    target.tv_register_agreement = finder.castView(view, R.id.tv_register_agreement, "field 'tv_register_agreement'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tv_register'");
    target.tv_register = finder.castView(view, R.id.tv_register, "field 'tv_register'");
    view = finder.findRequiredView(source, R.id.tl_phone_number, "field 'tl_phone_number'");
    target.tl_phone_number = finder.castView(view, R.id.tl_phone_number, "field 'tl_phone_number'");
    view = finder.findRequiredView(source, R.id.tl_phone_code, "field 'tl_phone_code'");
    target.tl_phone_code = finder.castView(view, R.id.tl_phone_code, "field 'tl_phone_code'");
    view = finder.findRequiredView(source, R.id.tl_password, "field 'tl_password'");
    target.tl_password = finder.castView(view, R.id.tl_password, "field 'tl_password'");
    view = finder.findRequiredView(source, R.id.tl_confirm_password, "field 'tl_confirm_password'");
    target.tl_confirm_password = finder.castView(view, R.id.tl_confirm_password, "field 'tl_confirm_password'");
  }

  /**
   * Each field is cleared so the destroyed activity no longer holds its views; RegisterActivity
   * calls this through ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.tv_get_code = null;
    target.cb_agree = null;
    target.tv_register_agreement = null;
    target.tv_register = null;
    target.tl_phone_number = null;
    target.tl_phone_code = null;
    target.tl_password = null;
    target.tl_confirm_password = null;
  }
}
