/*
 * Generated binder that finds the TextView with id tv_content in the source view for
 * DoctorFragment, failing if it is absent, and sets the field back to null on unbind.
 */
package com.fenroria.healthtool.fragments.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class DoctorFragment$$ViewBinder<T extends DoctorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  @Override public void unbind(T target) {
    target.tv_content = null;
  }
}
