/*
 * Looks up each of JournalActivity's twelve annotated views by resource id and stores it in the
 * matching target field, then attaches a click listener to the five views whose description
 * mentions method 'onClick'. The unbind method nulls the same twelve fields. The binder holds no
 * state of its own, so it can run bind and unbind on any activity of type T, provided the layout
 * has already been inflated into the source.
 */
package com.fenroria.healthtool.activitys.journal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.MyRecycleView;
import com.fenroria.healthtool.views.ScaleScrollView;
import com.fenroria.healthtool.views.progress.MovementProgress;

public class JournalActivity$$ViewBinder<T extends com.fenroria.healthtool.activitys.journal.JournalActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Fields are filled in a fixed sequence of find-then-cast steps. If a required id is missing
     * from the inflated layout, ButterKnife throws at that step, with the quoted description in
     * its message, and the fields after it stay unassigned.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The cast checks the found view against the declared field type. A layout that puts a
        // different widget class under this id fails here, not later at first use.
        view = finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'");
        target.ivPicture = finder.castView(view, R.id.iv_picture, "field 'ivPicture'");
        view = finder.findRequiredView(source, R.id.rv_journal, "field 'rvJournal'");
        target.rvJournal = finder.castView(view, R.id.rv_journal, "field 'rvJournal'");
        // The description names both the field and 'onClick' because this view gets a listener as
        // well. Each listener class is built with this binder and the target, so it can reach the
        // activity it was bound to.
        view = finder.findRequiredView(source, R.id.rl_add_journal, "field 'rlAddJournal' and method 'onClick'");
        target.rlAddJournal = finder.castView(view, R.id.rl_add_journal, "field 'rlAddJournal'");
        ((View) view).setOnClickListener(new JournalActivityClickListener(this, target));
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.tv_left_text, "field 'tvLeftText'");
        target.tvLeftText = finder.castView(view, R.id.tv_left_text, "field 'tvLeftText'");
        view = finder.findRequiredView(source, R.id.fl_left_back, "field 'flLeftBack' and method 'onClick'");
        target.flLeftBack = finder.castView(view, R.id.fl_left_back, "field 'flLeftBack'");
        ((View) view).setOnClickListener(new JournalActivityClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.pb_load, "field 'pbLoad'");
        target.pbLoad = finder.castView(view, R.id.pb_load, "field 'pbLoad'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        ((View) view).setOnClickListener(new JournalActivityClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText'");
        target.tvRightText = finder.castView(view, R.id.tv_right_text, "field 'tvRightText'");
        view = finder.findRequiredView(source, R.id.fl_right, "field 'flRight' and method 'onClick'");
        target.flRight = finder.castView(view, R.id.fl_right, "field 'flRight'");
        ((View) view).setOnClickListener(new JournalActivityClickListener4(this, target));
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.dial_progress_bar, "field 'dial_progress_bar' and method 'onClick'");
        target.dial_progress_bar = finder.castView(view, R.id.dial_progress_bar, "field 'dial_progress_bar'");
        ((View) view).setOnClickListener(new JournalActivityClickListener5(this, target));
    }

    /**
     * Nulls exactly the fields bind assigned and leaves the click listeners on the views. Any
     * field read after this returns null.
     */
    @Override public void unbind(T target) {
        target.ivPicture = null;
        target.rvJournal = null;
        target.rlAddJournal = null;
        target.scrollView = null;
        target.tvLeftText = null;
        target.flLeftBack = null;
        target.pbLoad = null;
        target.tvTitle = null;
        target.tvRightText = null;
        target.flRight = null;
        target.rlTitle = null;
        target.dial_progress_bar = null;
    }
}
