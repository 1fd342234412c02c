/*
 * Binds and releases the six views of a message-category row for ButterKnife. bind looks up each
 * id in the source, casts the view to the holder field's type and stores it. unbind nulls those
 * fields so the holder stops referring to the row's views.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class MyMessageAdapter$MyMessageViewHolder$$ViewBinder<T extends MyMessageAdapter.MyMessageViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails if the id is missing from the layout, naming the field in the message.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo'");
        target.iv_photo = finder.castView(view, R.id.iv_photo, "field 'iv_photo'");
        view = (View) finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
        target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
        view = (View) finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
        target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
    }

    @Override
    public void unbind(T target) {
        target.iv_photo = null;
        target.tv_message = null;
        target.tv_title = null;
        target.tv_time = null;
        target.tv_content = null;
        target.ll_item = null;
    }
}
