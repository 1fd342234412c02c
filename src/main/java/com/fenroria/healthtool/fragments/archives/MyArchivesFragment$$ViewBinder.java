/*
 * Binds and releases MyArchivesFragment's views by resource id in ButterKnife's binder form. bind
 * finds each required view under the source, casts it to the field's declared type and assigns it
 * to the target. unbind sets the same eighteen fields back to null.
 */
package com.fenroria.healthtool.fragments.archives;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;

/**
 * The generic bound lets this binder serve MyArchivesFragment or a subclass of it. It can assign
 * the target's package-private fields because it sits in the same package.
 */
public class MyArchivesFragment$$ViewBinder<T extends MyArchivesFragment> implements ButterKnife.ViewBinder<T> {
	/**
	 * The source is the root the lookups search under; in the fragment it is the rootView passed
	 * to ButterKnife.bind in initView.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One scratch variable is reused for every lookup before its cast.
		View view;
		// findRequiredView fails with the given field description if the id is not under the
		// source, so every id here must exist in the inflated layout.
		view = finder.findRequiredView(source, R.id.iv_user_avatar, "field 'ivUserAvatar'");
		// castView converts to the field's declared type, here CircleImageView. A view of a
		// different type in the layout fails at this step, naming the same field.
		target.ivUserAvatar = finder.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'");
		view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
		target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
		view = finder.findRequiredView(source, R.id.tv_user_weight_value, "field 'tvUserWeightValue'");
		target.tvUserWeightValue = finder.castView(view, R.id.tv_user_weight_value, "field 'tvUserWeightValue'");
		view = finder.findRequiredView(source, R.id.tv_weight_state, "field 'tvWeightState'");
		target.tvWeightState = finder.castView(view, R.id.tv_weight_state, "field 'tvWeightState'");
		view = finder.findRequiredView(source, R.id.ll_weight, "field 'llWeight'");
		target.llWeight = finder.castView(view, R.id.ll_weight, "field 'llWeight'");
		view = finder.findRequiredView(source, R.id.tv_check_exception, "field 'tvCheckException'");
		target.tvCheckException = finder.castView(view, R.id.tv_check_exception, "field 'tvCheckException'");
		view = finder.findRequiredView(source, R.id.ll_check_exception, "field 'llCheckException'");
		target.llCheckException = finder.castView(view, R.id.ll_check_exception, "field 'llCheckException'");
		view = finder.findRequiredView(source, R.id.tv_health_risk, "field 'tvHealthRisk'");
		target.tvHealthRisk = finder.castView(view, R.id.tv_health_risk, "field 'tvHealthRisk'");
		view = finder.findRequiredView(source, R.id.ll_health_risk, "field 'llHealthRisk'");
		target.llHealthRisk = finder.castView(view, R.id.ll_health_risk, "field 'llHealthRisk'");
		view = finder.findRequiredView(source, R.id.tv_past_abnormal, "field 'tvPastAbnormal'");
		target.tvPastAbnormal = finder.castView(view, R.id.tv_past_abnormal, "field 'tvPastAbnormal'");
		view = finder.findRequiredView(source, R.id.ll_past_abnormal, "field 'llPastAbnormal'");
		target.llPastAbnormal = finder.castView(view, R.id.ll_past_abnormal, "field 'llPastAbnormal'");
		view = finder.findRequiredView(source, R.id.tv_disease_risk, "field 'tvDiseaseRisk'");
		target.tvDiseaseRisk = finder.castView(view, R.id.tv_disease_risk, "field 'tvDiseaseRisk'");
		view = finder.findRequiredView(source, R.id.tv_disease_risk_number, "field 'tvDiseaseRiskNumber'");
		target.tvDiseaseRiskNumber = finder.castView(view, R.id.tv_disease_risk_number, "field 'tvDiseaseRiskNumber'");
		view = finder.findRequiredView(source, R.id.ll_disease_risk, "field 'llDiseaseRisk'");
		target.llDiseaseRisk = finder.castView(view, R.id.ll_disease_risk, "field 'llDiseaseRisk'");
		view = finder.findRequiredView(source, R.id.rl_my_medical_report, "field 'rlMyMedicalReport'");
		target.rlMyMedicalReport = finder.castView(view, R.id.rl_my_medical_report, "field 'rlMyMedicalReport'");
		view = finder.findRequiredView(source, R.id.rl_my_health_plan, "field 'rlMyHealthPlan'");
		target.rlMyHealthPlan = finder.castView(view, R.id.rl_my_health_plan, "field 'rlMyHealthPlan'");
		view = finder.findRequiredView(source, R.id.rl_healthy_living_survey, "field 'rlHealthyLivingSurvey'");
		target.rlHealthyLivingSurvey = finder.castView(view, R.id.rl_healthy_living_survey, "field 'rlHealthyLivingSurvey'");
		// The refresh layout must be bound here because initView sets its colors and listener
		// right after binding, and the helper classes reach it through the fragment.
		view = finder.findRequiredView(source, R.id.sw_refresh, "field 'sw_refresh'");
		target.sw_refresh = finder.castView(view, R.id.sw_refresh, "field 'sw_refresh'");
	}

	/**
	 * Clears every reference that bind set, so the fragment no longer holds these views; any read
	 * of these fields after this returns null.
	 */
	@Override public void unbind(T target) {
		target.ivUserAvatar = null;
		target.tvUserName = null;
		target.tvUserWeightValue = null;
		target.tvWeightState = null;
		target.llWeight = null;
		target.tvCheckException = null;
		target.llCheckException = null;
		target.tvHealthRisk = null;
		target.llHealthRisk = null;
		target.tvPastAbnormal = null;
		target.llPastAbnormal = null;
		target.tvDiseaseRisk = null;
		target.tvDiseaseRiskNumber = null;
		target.llDiseaseRisk = null;
		target.rlMyMedicalReport = null;
		target.rlMyHealthPlan = null;
		target.rlHealthyLivingSurvey = null;
		target.sw_refresh = null;
	}
}
