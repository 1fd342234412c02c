/*
 * ButterKnife binder for AbnormalFactorListAdapter.ViewHolder: bind looks up tv_title, tv_content
 * and ll_item in the item view and stores them in the holder, and unbind clears the same three
 * fields.
 */
package com.fenroria.healthtool.adapter.archives;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class AbnormalFactorListAdapter$ViewHolder$$ViewBinder<T extends AbnormalFactorListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the layout; the quoted field name
        // goes into that message.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // castView checks that the found view really is a TextView before it is assigned.
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = (View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
        target.llItem = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'llItem'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the holder let go of its views once unbound.
        target.tvTitle = null;
        target.tvContent = null;
        target.llItem = null;
    }
}
