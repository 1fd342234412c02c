/*
 * Binds and releases the seven views of a message list row for ButterKnife. bind looks up each id
 * in the source and assigns the found view to the matching holder field. unbind nulls the same
 * fields afterwards.
 */
package com.fenroria.healthtool.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class MessageListAdapter$MessageListViewHolder$$ViewBinder<T extends MessageListAdapter.MessageListViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = (View) finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
        target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
        // v_line is declared as a plain View, so the found view is assigned without a castView
        // step.
        view = (View) finder.findRequiredView(source, R.id.v_line, "field 'v_line'");
        target.v_line = view;
        view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = (View) finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
        target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
    }

    @Override
    public void unbind(T target) {
        target.tv_time = null;
        target.ll_item = null;
        target.tv_title = null;
        target.tv_content = null;
        target.v_line = null;
        target.tv_type = null;
        target.tv_message = null;
    }
}
