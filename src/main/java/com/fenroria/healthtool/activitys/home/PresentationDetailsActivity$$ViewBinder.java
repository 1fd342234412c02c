/*
 * Binds the eight views that PresentationDetailsActivity uses to its package-visible fields, and
 * releases them again. bind looks each id up in source through the ButterKnife finder, which
 * throws when a required view is absent, then casts the view to the field's declared type. unbind
 * sets the same eight fields back to null, so the two methods must list the same fields.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.NoScrollViewPager;

public class PresentationDetailsActivity$$ViewBinder<T extends PresentationDetailsActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view local is reused for each lookup. The quoted field name only appears in the
        // error text when the view is missing or the cast fails, so it must match the field it
        // fills.
        view = finder.findRequiredView(source, R.id.vp_presentation, "field 'vp_presentation'");
        target.vp_presentation = finder.castView(view, R.id.vp_presentation, "field 'vp_presentation'");
        view = finder.findRequiredView(source, R.id.tv_consultation, "field 'tv_consultation'");
        target.tv_consultation = finder.castView(view, R.id.tv_consultation, "field 'tv_consultation'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
        target.tab_layout = finder.castView(view, R.id.tab_layout, "field 'tab_layout'");
        view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
        target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
        view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
        target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
        target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
        view = finder.findRequiredView(source, R.id.ll_layout, "field 'll_layout'");
        target.ll_layout = finder.castView(view, R.id.ll_layout, "field 'll_layout'");
        view = finder.findRequiredView(source, R.id.fl_message, "field 'fl_message'");
        target.fl_message = finder.castView(view, R.id.fl_message, "field 'fl_message'");
    }

    @Override
    public void unbind(T target) {
        // Reached through ButterKnife.unbind, which the activity calls in onDestroy; nulling drops
        // the activity's references to the view tree.
        target.vp_presentation = null;
        target.tv_consultation = null;
        target.tab_layout = null;
        target.tv_message = null;
        target.et_content = null;
        target.tv_submit = null;
        target.ll_layout = null;
        target.fl_message = null;
    }
}
