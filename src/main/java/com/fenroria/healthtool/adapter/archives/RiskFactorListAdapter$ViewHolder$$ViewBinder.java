/*
 * Binds the ll_item, iv_selected and tv_content fields of RiskFactorListAdapter.ViewHolder to
 * views of the item layout, and clears them on unbind.
 */
package com.fenroria.healthtool.adapter.archives;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

public class RiskFactorListAdapter$ViewHolder$$ViewBinder<T extends RiskFactorListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each id must be present with the expected view type. Otherwise findRequiredView or
        // castView fails with an error naming the quoted field.
        view = (View) finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
        target.ll_item = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'll_item'");
        view = (View) finder.findRequiredView(source, R.id.iv_selected, "field 'iv_selected'");
        target.iv_selected = (ImageView) finder.castView(view, R.id.iv_selected, "field 'iv_selected'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = (TextView) finder.castView(view, R.id.tv_content, "field 'tv_content'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null releases the holder's view references after unbinding.
        target.ll_item = null;
        target.iv_selected = null;
        target.tv_content = null;
    }
}
