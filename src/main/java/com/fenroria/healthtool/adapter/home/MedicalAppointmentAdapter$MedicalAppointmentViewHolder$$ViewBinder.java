/*
 * Binds and releases the five views of a medical appointment row for ButterKnife. bind looks up
 * each view id in the source and stores it in the holder field, cast to that field's type. unbind
 * clears the same fields, so the holder no longer refers to the row's views once released.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class MedicalAppointmentAdapter$MedicalAppointmentViewHolder$$ViewBinder<T extends MedicalAppointmentAdapter.MedicalAppointmentViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = (View) finder.findRequiredView(source, R.id.iv_picture, "field 'iv_picture'");
        target.iv_picture = finder.castView(view, R.id.iv_picture, "field 'iv_picture'");
        view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
        target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    }

    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.iv_picture = null;
        target.tv_money = null;
        target.tv_content = null;
        target.tv_number = null;
    }
}
