/*
 * Binds BaseWebViewActivity's three annotated view fields. bind looks up each id in the source
 * with findRequiredView, which fails with a message naming the field if the view is absent, then
 * casts the view to the field's type and assigns it. unbind sets the same fields back to null.
 * BaseWebViewActivity calls ButterKnife.bind in initView and ButterKnife.unbind in onDestroy.
 */
package com.fenroria.healthtool.base;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.WebViewProgressBarLoading;

public class BaseWebViewActivity$$ViewBinder<T extends BaseWebViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.wb_url, "field 'wb_url'");
        target.wb_url = (BridgeWebView) finder.castView(view, R.id.wb_url, "field 'wb_url'");
        view = (View) finder.findRequiredView(source, R.id.top_progress, "field 'top_progress'");
        target.top_progress = (WebViewProgressBarLoading) finder.castView(view, R.id.top_progress, "field 'top_progress'");
        view = (View) finder.findRequiredView(source, R.id.rl_empty_view, "field 'rl_empty_view'");
        target.rl_empty_view = (RelativeLayout) finder.castView(view, R.id.rl_empty_view, "field 'rl_empty_view'");
    }

    @Override public void unbind(T target) {
        target.wb_url = null;
        target.top_progress = null;
        target.rl_empty_view = null;
    }
}
