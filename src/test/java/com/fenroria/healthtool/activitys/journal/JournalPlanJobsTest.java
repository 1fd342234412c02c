/*
 * Drives the journal's plan screens and exercise journal through Robolectric, tapping views as a
 * user would. Each test builds its own starting activity. It follows each screen that activity
 * starts with open, and hands results back with giveResult. It then checks texts, colours, view
 * positions and toasts. The first test goes from the journal to the plan list, filters it by type,
 * then edits and deletes a row. The next two fill in a new plan's type, dose, method, times and
 * repeat. The last covers the exercise journal's day tabs, step panel, duration picker and added
 * activities.
 */
package com.fenroria.healthtool.activitys.journal;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenroria.healthtool.AppTestBase;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.ShSwitchView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.fenroria.healthtool.activitys.journal.JournalJobsTest.click;
import static com.fenroria.healthtool.activitys.journal.JournalJobsTest.collect;
import static com.fenroria.healthtool.activitys.journal.JournalJobsTest.dialog;
import static com.fenroria.healthtool.activitys.journal.JournalJobsTest.find;
import static com.fenroria.healthtool.activitys.journal.JournalJobsTest.frames;
import static com.fenroria.healthtool.activitys.journal.JournalJobsTest.giveResult;
import static com.fenroria.healthtool.activitys.journal.JournalJobsTest.open;
import static com.fenroria.healthtool.activitys.journal.JournalJobsTest.pickTime;
import static com.fenroria.healthtool.activitys.journal.JournalJobsTest.top;
import static com.fenroria.healthtool.activitys.journal.JournalJobsTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The journal's plans and exercise journal; see JournalJobsTest for the way they are started. */
public class JournalPlanJobsTest extends AppTestBase {

    @Test
    public void planListFiltersEditsAndOpensPlans() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and can be tapped.
        JournalActivity journal = Robolectric.buildActivity(JournalActivity.class).setup().get();
        click(journal.findViewById(R.id.fl_right));
        SettingJournalPlanActivity plans = open(journal, SettingJournalPlanActivity.class);
        RecyclerView list = (RecyclerView) plans.findViewById(R.id.rv_data);
        // The list starts with 15 plans, and the sleep plan is in the first row.
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("睡覺", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // Opening the type filter shows its options in this order, with the all-types entry first.
        click(plans.findViewById(R.id.rl_type));
        assertEquals("[全部类型, 危险因素, 运动, 生活习惯, 用药]", texts(top(plans)).toString());
        click(find(top(plans), "运动"));
        // After the exercise type is picked, reopening the filter shows that entry in the orange
        // highlight and the all-types entry in plain grey.
        click(plans.findViewById(R.id.rl_type));
        assertEquals(Color.parseColor("#F3582F"), ((TextView) find(top(plans), "运动")).getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), ((TextView) find(top(plans), "全部类型")).getCurrentTextColor());
        // Closes the filter menu again before edit mode is entered.
        click(plans.findViewById(R.id.rl_type));

        // editing: every row slides right to show its delete knob; the knob slides the row left to 删除
        click(plans.findViewById(R.id.fl_right));
        // Lets the rows' slide play out before their positions are read.
        frames(plans);
        assertEquals("完成", ((TextView) plans.findViewById(R.id.tv_right_text)).getText().toString());
        View row = list.getChildAt(1);
        int knob = row.findViewById(R.id.fl_delete).getWidth();
        // In edit mode each row's content is offset by exactly the delete knob's width; row 0 is
        // used to check this.
        assertEquals(knob, list.getChildAt(0).findViewById(R.id.ll_item).getLeft());
        click(row.findViewById(R.id.fl_delete));
        frames(plans);
        // Tapping row 1's knob puts its delete label flush against the row's right edge: left =
        // row width − label width.
        assertEquals(row.getWidth() - row.findViewById(R.id.tv_delete).getWidth(), row.findViewById(R.id.tv_delete).getLeft());
        // Row 0 keeps its knob offset, so opening one row's delete does not move the others.
        assertEquals(knob, list.getChildAt(0).findViewById(R.id.ll_item).getLeft());
        // While a row shows its delete label, tapping its content opens no plan screen.
        click(row.findViewById(R.id.ll_item));
        assertNull(shadowOf(plans).getNextStartedActivity());
        click(row.findViewById(R.id.tv_delete));
        frames(plans);
        // The delete takes one plan away: 15 becomes 14.
        assertEquals(14, list.getAdapter().getItemCount());
        // The rows shift after the delete, so row 1 is fetched again before leaving edit mode.
        row = list.getChildAt(1);
        click(plans.findViewById(R.id.fl_right));
        frames(plans);
        assertEquals("编辑", ((TextView) plans.findViewById(R.id.tv_right_text)).getText().toString());
        // Leaving edit mode, with the button back to 编辑, returns the row content to left 0.
        assertEquals(0, row.findViewById(R.id.ll_item).getLeft());

        // Outside edit mode a row tap opens the editor titled as an edit, while tv_add opens it
        // titled as a new plan.
        click(list.getChildAt(2).findViewById(R.id.ll_item));
        EditJournalPlanActivity edit = open(plans, EditJournalPlanActivity.class);
        assertEquals("修改计划", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        click(plans.findViewById(R.id.tv_add));
        EditJournalPlanActivity add = open(plans, EditJournalPlanActivity.class);
        assertEquals("新建计划", ((TextView) add.findViewById(R.id.tv_title)).getText().toString().trim());
    }

    @Test
    public void newPlanTakesTypeDoseMethodTakerAndTimes() {
        // The "add" value under the "type" extra opens the editor as a new plan.
        EditJournalPlanActivity plan = Robolectric.buildActivity(EditJournalPlanActivity.class,
                new Intent().putExtra("type", "add")).setup().get();
        click(plan.findViewById(R.id.rl_type));
        SelectedPlanTypeActivity types = open(plan, SelectedPlanTypeActivity.class);
        View titles = types.findViewById(R.id.rv_level_title);
        // This editor's type picker offers two level titles.
        assertEquals("[生活习惯, 耐力运动]", texts(titles).toString());
        click(find(titles, "耐力运动"));
        // The chosen title turns blue.
        assertEquals(Color.parseColor("#4eb8f6"), ((TextView) find(titles, "耐力运动")).getCurrentTextColor());
        click(find(types.findViewById(R.id.rv_level_content), "吃药"));
        // Handing the picker's result back fills in the plan's type; this type hides the
        // execute-time row.
        giveResult(types, plan);
        assertEquals("吃药", ((TextView) plan.findViewById(R.id.tv_type)).getText().toString());
        assertFalse(plan.findViewById(R.id.tv_execute_time).isShown());

        ((EditText) plan.findViewById(R.id.et_pills_name)).setText("阿司匹林");
        click(plan.findViewById(R.id.rl_take_number));
        List<NumberPicker> dose = new ArrayList<>();
        // The dose dialog holds three NumberPickers, gathered in view order.
        collect(dialog(), NumberPicker.class, dose);
        // The picks 2, 5 and 1 appear as 2.5粒 in the check at the end of this block.
        dose.get(0).setValue(2);
        dose.get(1).setValue(5);
        dose.get(2).setValue(1);
        click(find(dialog(), "确定"));
        // Each pair is a row's id name and the option tapped in the menu that row opens;
        // getIdentifier turns the name into its R.id at run time.
        String[][] choices = {{"rl_take_way", "口服"}, {"rl_take_personal", "他人"}, {"rl_take_time", "饭后"}};
        for (String[] choice : choices) {
            click(plan.findViewById(plan.getResources().getIdentifier(choice[0], "id", plan.getPackageName())));
            click(find(top(plan), choice[1]));
        }
        // The four labels and their values appear in screen order in the joined screen text.
        assertTrue(screenText(plan).contains("服药数量, 2.5粒, 服药方法, 口服, 服药人, 他人, 服药时间, 饭后"));

        RecyclerView times = (RecyclerView) plan.findViewById(R.id.rv_time);
        // Each triple is a row index, an hour and a minute.
        int[][] picks = {{0, 8, 0}, {2, 21, 30}, {3, 6, 15}};
        for (int[] pick : picks) {
            click(times.getChildAt(pick[0]));
            pickTime(pick[1], pick[2]);
        }
        // Row 3 was set to 06:15, yet reopening it and cancelling leaves it showing --, like row
        // 1, which was never set.
        click(times.getChildAt(3));
        click(find(dialog(), "取消"));
        assertEquals("[08:00, --, 21:30, --]", texts(times).toString());

        ShSwitchView open = (ShSwitchView) plan.findViewById(R.id.sw_open);
        // A down event then an up event at the same point turns the switch on.
        touch(open, MotionEvent.ACTION_DOWN, 1);
        touch(open, MotionEvent.ACTION_UP, 1);
        assertTrue(open.isOn());
    }

    @Test
    public void planRepeatIsChosen() {
        EditJournalPlanActivity plan = Robolectric.buildActivity(EditJournalPlanActivity.class,
                new Intent().putExtra("type", "add")).setup().get();
        click(plan.findViewById(R.id.rl_repetition));
        RepeatRemindActivity repeat = open(plan, RepeatRemindActivity.class);
        // Choosing weekly repeat reveals the weekday grid.
        click(repeat.findViewById(R.id.rl_weekly));
        View week = repeat.findViewById(R.id.gv_weekly);
        click(find(week, "星期一"));
        click(find(week, "星期三"));
        // Picked days take the text_blue colour, and an unpicked day does not.
        int blue = repeat.getResources().getColor(R.color.text_blue);
        assertEquals(blue, ((TextView) find(week, "星期一")).getCurrentTextColor());
        assertEquals(blue, ((TextView) find(week, "星期三")).getCurrentTextColor());
        assertFalse(blue == ((TextView) find(week, "星期二")).getCurrentTextColor());
        // one kind of repeat at a time
        click(repeat.findViewById(R.id.rl_interval_day));
        // Choosing an interval hides the weekday grid, shows the options wheel and moves the check
        // from the weekly box to the interval box.
        assertFalse(week.isShown());
        assertTrue(repeat.findViewById(R.id.wv_options1).isShown());
        assertFalse(((CheckBox) repeat.findViewById(R.id.cb_weekly)).isChecked());
        assertTrue(((CheckBox) repeat.findViewById(R.id.cb_interval_day)).isChecked());
        click(repeat.findViewById(R.id.rl_time));
        // DatePicker months are zero-based, so month 0 appears as 01 in the tv_time text.
        find(dialog(), DatePicker.class).updateDate(2027, 0, 15);
        click(find(dialog(), "确定"));
        assertEquals("2027-01-15", ((TextView) repeat.findViewById(R.id.tv_time)).getText().toString());
        // Submitting and passing the result to the editor produces a toast reading 重复.
        click(repeat.findViewById(R.id.tv_submit));
        giveResult(repeat, plan);
        assertEquals("重复", toast());
    }

    @Test
    public void exerciseJournalAndSteps() {
        JournalActivity journal = Robolectric.buildActivity(JournalActivity.class).setup().get();
        click(journal.findViewById(R.id.dial_progress_bar));
        MovementJournalActivity movement = open(journal, MovementJournalActivity.class);
        // Builds the three days before today as "MM-dd, " in oldest-first order by inserting each
        // one at the front: on the 10th the string reads the 7th, 8th and 9th.
        Calendar day = Calendar.getInstance();
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            day.add(Calendar.DATE, -1);
            days.insert(0, new SimpleDateFormat("MM-dd").format(day.getTime()) + ", ");
        }
        // The screen text starts with the step tab, the three past days, today, then two yoga
        // entries.
        assertTrue(screenText(movement).startsWith("[计步, " + days + "今日, 瑜伽, 瑜伽"));
        TextView yesterday = (TextView) movement.findViewById(R.id.tv_yesterday);
        TextView today = (TextView) movement.findViewById(R.id.tv_today);
        // The selected day is drawn larger; tapping yesterday swaps which tab is larger.
        assertTrue(today.getTextSize() > yesterday.getTextSize());
        click(yesterday);
        assertTrue(today.getTextSize() < yesterday.getTextSize());

        // The walk row opens a panel on top holding the step chart.
        click(movement.findViewById(R.id.rl_walk));
        View steps = top(movement);
        assertTrue(steps.findViewById(R.id.wL_View).isShown());
        click(steps.findViewById(R.id.iv_close));
        frames(movement);
        // Once closed and its frames run, the panel is no longer attached to a window.
        assertFalse(steps.isAttachedToWindow());

        RecyclerView list = (RecyclerView) movement.findViewById(R.id.rv_endurance_movement);
        click(list.getChildAt(1));
        // Setting the duration picker to 29 gives a toast of 30, one above the picker's value.
        find(dialog(), NumberPicker.class).setValue(29);
        click(find(dialog(), "确定"));
        assertEquals("30", toast());

        click(movement.findViewById(R.id.rl_add));
        SelectedPlanTypeActivity types = open(movement, SelectedPlanTypeActivity.class);
        // Opened from the exercise journal, the type picker offers only the endurance title.
        assertEquals("[耐力运动]", texts(types.findViewById(R.id.rv_level_title)).toString());
        click(find(types.findViewById(R.id.rv_level_content), "看电影"));
        giveResult(types, movement);
        // The picked activity's name comes back as a toast.
        assertEquals("看电影", toast());
    }
}
