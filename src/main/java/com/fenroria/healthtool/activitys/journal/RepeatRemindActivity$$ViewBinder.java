/*
 * Puts the repeat reminder screen's views into its fields and sends clicks from ten of them to the
 * activity's onClick. Each repeat option has both a checkbox and a surrounding row. Each gets its
 * own listener, so either one reaches the same switch case. bind looks up each ID in source, casts
 * the view to the field type and stores it, and tvTime is the only bound view with no listener.
 * unbind nulls all eleven fields, so code that reads them after that sees null.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenroria.healthtool.R;

public class RepeatRemindActivity$$ViewBinder<T extends RepeatRemindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an ID is missing, findRequiredView throws with the quoted description, and if a view has
    // the wrong type, castView throws. The layout therefore has to contain every one of these
    // views with the matching type.
    view = (View) finder.findRequiredView(source, R.id.cb_everyday, "field 'cbEveryday' and method 'onClick'");
    target.cbEveryday = finder.castView(view, R.id.cb_everyday, "field 'cbEveryday'");
    // A click on the checkbox toggles it before this listener runs. The activity then resets all
    // the checked states, so once onClick runs, the pressed box ends up checked even if it was
    // checked before.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_everyday, "field 'rlEveryday' and method 'onClick'");
    target.rlEveryday = finder.castView(view, R.id.rl_everyday, "field 'rlEveryday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.cb_weekly, "field 'cbWeekly' and method 'onClick'");
    target.cbWeekly = finder.castView(view, R.id.cb_weekly, "field 'cbWeekly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_weekly, "field 'rlWeekly' and method 'onClick'");
    target.rlWeekly = finder.castView(view, R.id.rl_weekly, "field 'rlWeekly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.cb_interval_day, "field 'cbIntervalDay' and method 'onClick'");
    target.cbIntervalDay = finder.castView(view, R.id.cb_interval_day, "field 'cbIntervalDay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_interval_day, "field 'rlIntervalDay' and method 'onClick'");
    target.rlIntervalDay = finder.castView(view, R.id.rl_interval_day, "field 'rlIntervalDay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.cb_fixed_cycle, "field 'cbFixedCycle' and method 'onClick'");
    target.cbFixedCycle = finder.castView(view, R.id.cb_fixed_cycle, "field 'cbFixedCycle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_fixed_cycle, "field 'rlFixedCycle' and method 'onClick'");
    target.rlFixedCycle = finder.castView(view, R.id.rl_fixed_cycle, "field 'rlFixedCycle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTime gets no listener; the click that opens the date picker is bound on rlTime below.
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onClick'");
    target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // Debounced like the others: the shared flag drops a second click on any bound view until the
    // main thread re-enables it. This keeps a quick double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // These are the same eleven fields bind assigned; the click listeners stay on their views.
    target.cbEveryday = null;
    target.rlEveryday = null;
    target.cbWeekly = null;
    target.rlWeekly = null;
    target.cbIntervalDay = null;
    target.rlIntervalDay = null;
    target.cbFixedCycle = null;
    target.rlFixedCycle = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tvSubmit = null;
  }
}
