/*
 * Puts the movement journal screen's views into its fields and sends clicks from seven of them to
 * the activity's single onClick. bind looks up each view by ID in source, casts it to the field's
 * declared type and stores it on the target. Views that also act as buttons get a debouncing
 * listener, which passes the clicked view to target.onClick, and that method switches on the ID.
 * unbind nulls the same eleven fields. bind must run before any code reads these fields.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenroria.healthtool.R;

public class MovementJournalActivity$$ViewBinder<T extends MovementJournalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws with the quoted description when the ID is absent from source, so a
    // layout missing any of these views stops binding at that view and does not leave a null
    // field.
    target.tvLeftText = finder.castView((View) finder.findRequiredView(source, R.id.tv_left_text, "field 'tvLeftText'"), R.id.tv_left_text, "field 'tvLeftText'");
    View view;
    // The view is held in a local because it is both stored in the field and given a click
    // listener. The same local is reused for each clickable view below.
    view = (View) finder.findRequiredView(source, R.id.fl_left_back, "field 'flLeftBack' and method 'onClick'");
    target.flLeftBack = finder.castView(view, R.id.fl_left_back, "field 'flLeftBack'");
    // Each listener captures the final target, so clicks reach the activity instance that was
    // bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbLoad = finder.castView((View) finder.findRequiredView(source, R.id.pb_load, "field 'pbLoad'"), R.id.pb_load, "field 'pbLoad'");
    // The tvTitle field is bound to the tv_walk ID, so tvTitle is the view with that ID.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_walk, "field 'tvTitle'"), R.id.tv_walk, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.rl_walk, "field 'rl_walk' and method 'onClick'");
    target.rl_walk = finder.castView(view, R.id.rl_walk, "field 'rl_walk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_three_days_ago, "field 'tvThreeDaysAgo' and method 'onClick'");
    target.tvThreeDaysAgo = finder.castView(view, R.id.tv_three_days_ago, "field 'tvThreeDaysAgo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_before_yesterday, "field 'tvBeforeYesterday' and method 'onClick'");
    target.tvBeforeYesterday = finder.castView(view, R.id.tv_before_yesterday, "field 'tvBeforeYesterday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onClick'");
    target.tvYesterday = finder.castView(view, R.id.tv_yesterday, "field 'tvYesterday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onClick'");
    target.tvToday = finder.castView(view, R.id.tv_today, "field 'tvToday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view gets no click listener here; its item clicks go through the adapter the
    // activity sets on it.
    target.rvEnduranceMovement = finder.castView((View) finder.findRequiredView(source, R.id.rv_endurance_movement, "field 'rvEnduranceMovement'"), R.id.rv_endurance_movement, "field 'rvEnduranceMovement'");
    view = (View) finder.findRequiredView(source, R.id.rl_add, "field 'rl_add' and method 'onClick'");
    target.rl_add = finder.castView(view, R.id.rl_add, "field 'rl_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay on the views.
    target.tvLeftText = null;
    target.flLeftBack = null;
    target.pbLoad = null;
    target.tvTitle = null;
    target.rl_walk = null;
    target.tvThreeDaysAgo = null;
    target.tvBeforeYesterday = null;
    target.tvYesterday = null;
    target.tvToday = null;
    target.rvEnduranceMovement = null;
    target.rl_add = null;
  }
}
