/*
 * ButterKnife binder for AddAilmentActivity. bind looks up four required views by id and casts
 * them into the activity's fields, with sw_privacy going to swPrivacy and tv_submit to tvSubmit; a
 * missing view fails the bind. unbind nulls the same four fields.
 */
package com.fenroria.healthtool.activitys.archives;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.ShSwitchView;

public class AddAilmentActivity$$ViewBinder<T extends AddAilmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_ailment, "field 'tv_ailment'");
    target.tv_ailment = (TextView) finder.castView(view, R.id.tv_ailment, "field 'tv_ailment'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.sw_privacy, "field 'swPrivacy'");
    target.swPrivacy = (ShSwitchView) finder.castView(view, R.id.sw_privacy, "field 'swPrivacy'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Runs when ButterKnife.unbind is called in onDestroy, so the activity holds no views once
    // destroyed.
    target.tv_ailment = null;
    target.tv_time = null;
    target.swPrivacy = null;
    target.tvSubmit = null;
  }
}
