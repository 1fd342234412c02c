/*
 * Generated binder that ButterKnife.bind uses to fill AboutIndexFragment's seven view fields from
 * a source view, and that ButterKnife.unbind uses to clear them again. bind looks up each view by
 * its resource id and casts it to the field's type. unbind resets every one of those fields to
 * null.
 */
package com.fenroria.healthtool.fragments.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.LoadDataLayout;

public class AboutIndexFragment$$ViewBinder<T extends AboutIndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the id is absent, so a layout lacking
    // any of these views breaks binding rather than leaving a field null.
    view = finder.findRequiredView(source, R.id.tv_survey, "field 'tvSurvey'");
    target.tvSurvey = finder.castView(view, R.id.tv_survey, "field 'tvSurvey'");
    view = finder.findRequiredView(source, R.id.tv_survey_content, "field 'tvSurveyContent'");
    target.tvSurveyContent = finder.castView(view, R.id.tv_survey_content, "field 'tvSurveyContent'");
    view = finder.findRequiredView(source, R.id.tv_cause, "field 'tvCause'");
    target.tvCause = finder.castView(view, R.id.tv_cause, "field 'tvCause'");
    view = finder.findRequiredView(source, R.id.tv_cause_content, "field 'tvCauseContent'");
    target.tvCauseContent = finder.castView(view, R.id.tv_cause_content, "field 'tvCauseContent'");
    view = finder.findRequiredView(source, R.id.tv_suggestion, "field 'tvSuggestion'");
    target.tvSuggestion = finder.castView(view, R.id.tv_suggestion, "field 'tvSuggestion'");
    view = finder.findRequiredView(source, R.id.tv_suggestion_content, "field 'tvSuggestionContent'");
    target.tvSuggestionContent = finder.castView(view, R.id.tv_suggestion_content, "field 'tvSuggestionContent'");
    // rl_layouts is cast to LoadDataLayout rather than TextView, so the view with this id must be
    // of that type.
    view = finder.findRequiredView(source, R.id.rl_layouts, "field 'rl_layouts'");
    target.rl_layouts = finder.castView(view, R.id.rl_layouts, "field 'rl_layouts'");
  }

  @Override public void unbind(T target) {
    target.tvSurvey = null;
    target.tvSurveyContent = null;
    target.tvCause = null;
    target.tvCauseContent = null;
    target.tvSuggestion = null;
    target.tvSuggestionContent = null;
    target.rl_layouts = null;
  }
}
