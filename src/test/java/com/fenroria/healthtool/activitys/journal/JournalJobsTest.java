/*
 * Tests the daily journal screens and holds the view helpers the plan tests also use. Tests start
 * a screen, work it through click, find and spin, and follow each started Intent with open. open
 * builds the next screen from that Intent and records it in the static started field, so
 * giveResult must follow the open of the same screen to return its result under that Intent.
 * Popups and dialogs are reached through the window manager's view list, newest last. frames draws
 * those windows while advancing the clock so animations can finish.
 */
package com.fenroria.healthtool.activitys.journal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.fenroria.healthtool.AppTestBase;
import com.fenroria.healthtool.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The journal has no entry in the app: its first screens are started by their Intents,
 * every further screen by the Intent the screen before sends. All of it is local and keeps nothing:
 * the entries show what was picked, and the screens return their result codes. The daily journal
 * here; the plans and the exercise journal in JournalPlanJobsTest.
 */
public class JournalJobsTest extends AppTestBase {

    /**
     * Written by open and read by giveResult; it is shared by every test in the class, so only the
     * latest open counts.
     */
    private static Intent started;

    @Test
    public void dailyJournalPicksADate() {
        JournalActivity journal = Robolectric.buildActivity(JournalActivity.class).setup().get();
        assertFalse(journal.findViewById(R.id.pb_load).isShown()); // nothing loads, so no spinner
        assertEquals("[起床, 喝水, 吃药, 大便, 睡觉, 测体重, 测血糖, 量血压]",
                texts(journal.findViewById(R.id.rv_journal)).toString());
        // Three days back stays inside the seven-day window for adding entries; ten days back
        // falls outside it.
        for (int back : new int[]{3, 10}) {
            click(title(journal));
            SelectedTimeActivity picker = open(journal, SelectedTimeActivity.class);
            View month = picker.findViewById(R.id.dp_time);
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, -back);
            // A date in the previous month takes one press of the month arrow, after which the
            // header shows that year and month. For example, on the 5th, ten days back lands in
            // the previous month.
            if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
                click(find(month, "<"));
                assertEquals(day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月",
                        ((TextView) picker.findViewById(R.id.tv_title)).getText().toString());
            }
            // find returns the first shown view with the day's number in tree order, so the test
            // relies on the wanted day coming first.
            click(find(month, String.valueOf(day.get(Calendar.DAY_OF_MONTH))));
            click(picker.findViewById(R.id.fl_right));
            // The picker must already be finishing; its result goes back to the journal under the
            // Intent open recorded.
            giveResult(picker, journal);
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), title(journal).getText().toString());
            // entries may be added for the last seven days only
            assertEquals(back <= 7, journal.findViewById(R.id.rl_add_journal).isShown());
        }
    }

    @Test
    public void dailyJournalAddsEntriesFromTheMenu() {
        JournalActivity journal = Robolectric.buildActivity(JournalActivity.class).setup().get();
        View popup = addEntry(journal, "测血糖");
        spin(popup, R.id.wv_options1, 2);
        spin(popup, R.id.wv_options2, 4);
        spin(popup, R.id.wv_options3, 3);
        click(popup.findViewById(R.id.tv_submit));
        assertEquals("午餐前53", toast());
        popup = addEntry(journal, "测血糖"); // the same window again, its wheels as left
        // Only the third wheel moves, one row further, and the toast's last digit goes from 3 to
        // 4. This shows the window kept its earlier wheel positions.
        spin(popup, R.id.wv_options3, 1);
        click(popup.findViewById(R.id.tv_submit));
        assertEquals("午餐前54", toast());

        popup = addEntry(journal, "测体重");
        // saved without turning the wheels: the first choices count
        click(popup.findViewById(R.id.tv_submit));
        assertEquals("10", toast());
        popup = addEntry(journal, "测体重");
        spin(popup, R.id.wv_options1, 64);
        spin(popup, R.id.wv_options2, 5);
        click(popup.findViewById(R.id.tv_submit));
        assertEquals("655", toast());

        popup = addEntry(journal, "大便");
        spin(popup, R.id.wv_options2, 1);
        click(popup.findViewById(R.id.tv_submit));
        assertEquals("通畅黑色不知道", toast());

        for (String entry : new String[]{"起床", "睡觉"}) {
            addEntry(journal, entry);
            // Getting up and sleeping open a time dialog with their own titles. pickTime confirms
            // it, and the toast shows hour and minute as two digits each, e.g. 6 and 45 become
            // 06--45.
            assertTrue(entry, find(dialog(), entry.equals("起床") ? "设置起床时间" : "设置睡觉时间") != null);
            pickTime(entry.equals("起床") ? 6 : 22, entry.equals("起床") ? 45 : 5);
            assertEquals(entry.equals("起床") ? "06--45" : "22--05", toast());
        }

        popup = addEntry(journal, "吃药");
        RecyclerView pills = (RecyclerView) popup.findViewById(R.id.rv_data);
        // Editing row 1 hides row 0's take button, and editing row 2 then hides row 1's, so the
        // previously edited row loses its buttons.
        click(pills.getChildAt(1).findViewById(R.id.tv_edit));
        assertFalse(pills.getChildAt(0).findViewById(R.id.tv_take).isShown());
        click(pills.getChildAt(1).findViewById(R.id.tv_take));
        assertEquals("已吃---1", toast());
        click(pills.getChildAt(2).findViewById(R.id.tv_edit));
        assertFalse(pills.getChildAt(1).findViewById(R.id.tv_take).isShown());
        click(pills.getChildAt(2).findViewById(R.id.tv_untake));
        assertEquals("未吃---2", toast());
        // Submitting the pill window starts the plan editor with a new-plan title.
        click(popup.findViewById(R.id.tv_submit));
        EditJournalPlanActivity plan = open(journal, EditJournalPlanActivity.class);
        assertEquals("新建计划", ((TextView) plan.findViewById(R.id.tv_title)).getText().toString().trim());
    }

    @Test
    public void dailyJournalRecordsWaterAndBloodPressure() {
        JournalActivity journal = Robolectric.buildActivity(JournalActivity.class).setup().get();
        click(find(journal.findViewById(R.id.rv_journal), "喝水"));
        DrinkWaterActivity water = open(journal, DrinkWaterActivity.class);
        assertTrue(screenText(water).contains("1.  100ml"));
        EditText amount = (EditText) water.findViewById(R.id.et_drink_water);
        // A preset row puts its number into the amount field, and a later preset replaces the
        // earlier one.
        click(find(water.findViewById(R.id.rv_water_data), "300ml"));
        assertEquals("300", amount.getText().toString());
        click(find(water.findViewById(R.id.rv_water_data), "500ml"));
        assertEquals("500", amount.getText().toString());
        click(water.findViewById(R.id.tv_submit));
        // The screen closes through an animation, so frames are drawn before finishing is checked.
        frames(water);
        assertTrue(water.isFinishing());
        // 2000 is the result code the water screen sets on submit.
        assertEquals(2000, shadowOf(water).getResultCode());

        click(find(journal.findViewById(R.id.rv_journal), "量血压"));
        TestBloodPressureActivity pressure = open(journal, TestBloodPressureActivity.class);
        ((EditText) pressure.findViewById(R.id.et_heart_rate)).setText("72");
        ((EditText) pressure.findViewById(R.id.et_shrink_press)).setText("120");
        click(pressure.findViewById(R.id.tv_time));
        frames(pressure);
        View root = pressure.getWindow().getDecorView();
        // Each wheel is dragged back and then forward; the label asserted below is what this pair
        // of drags leaves on each wheel.
        spin(root, R.id.wv_options1, -30);
        spin(root, R.id.wv_options1, 7);
        spin(root, R.id.wv_options2, -70);
        spin(root, R.id.wv_options2, 30);
        // A second click on the time label closes the picker and writes the picked time into it.
        click(pressure.findViewById(R.id.tv_time));
        assertEquals("08:30", ((TextView) pressure.findViewById(R.id.tv_time)).getText().toString());
        assertTrue(pressure.findViewById(R.id.et_heart_rate).isShown());
        click(pressure.findViewById(R.id.tv_submit));
        assertEquals("830", toast());
        frames(pressure);
        assertTrue(pressure.isFinishing());
        assertEquals(3000, shadowOf(pressure).getResultCode());
    }

    // ---- helpers, shared with JournalPlanJobsTest ----

    /** The title bar's text (the grid rows carry a tv_title of their own). */
    private static TextView title(JournalActivity journal) {
        return (TextView) journal.findViewById(R.id.rl_title).findViewById(R.id.tv_title);
    }

    /** Robolectric draws no frames: draws every window for half a second, so slides and popup animations run. */
    static void frames(Activity activity) {
        // Ten rounds of 50 ms make up the half second. The window list is copied so that windows
        // added or removed while drawing do not disturb the loop.
        for (int i = 0; i < 10; i++) {
            for (View window : new ArrayList<>(windows(activity))) {
                // Windows not yet laid out have zero width and are skipped, since
                // Bitmap.createBitmap rejects a zero size.
                if (window.getWidth() > 0) {
                    window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Opens the menu by the add button and picks the entry; returns the window it opens. */
    private static View addEntry(JournalActivity journal, String entry) {
        click(journal.findViewById(R.id.rl_add_journal));
        // The menu is the newest window, and after the pick the newest window is the entry's own
        // window.
        click(find(top(journal), entry));
        return top(journal);
    }

    static List<View> windows(Activity activity) {
        ShadowWindowManagerImpl wm = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    static View top(Activity activity) {
        // The window manager's list holds windows in the order they were added, so the last one is
        // the newest.
        return windows(activity).get(windows(activity).size() - 1);
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Sets the time picker's dialog to the time and confirms it. */
    static void pickTime(int hour, int minute) {
        TimePicker time = find(dialog(), TimePicker.class);
        time.setHour(hour);
        time.setMinute(minute);
        click(find(dialog(), "确定"));
    }

    /** Starts the screen the activity asked for, with the Intent it sent. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        started = shadowOf(from).getNextStartedActivity();
        // The test fails at once if the screen started anything other than the expected type.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    static void giveResult(Activity from, Activity to) {
        // Results are taken only from a finishing screen; its code and Intent are delivered to the
        // opener under the Intent recorded by open.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** Clicks the shown and enabled view, or the list row it sits in. */
    static void click(View view) {
        assertTrue("shown: " + view, view.isShown());
        assertTrue("enabled: " + view, view.isEnabled());
        View v = view;
        // The climb stops at a view with a click listener or at a direct child of an AdapterView,
        // because a list row is clicked through its list.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView && !v.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            // performItemClick receives the row's position and the adapter's id for that position.
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        // Idling runs the posted work a click triggers before the next step looks at the screen.
        idle();
    }

    /** The first shown view with the text. */
    static View find(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            // contentEquals compares with any CharSequence, such as styled text, and hidden views
            // are skipped. The search is depth first, so the first match in tree order wins; no
            // match gives null.
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    static <T extends View> T find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        // found.get(0) throws when no view of the type is in the tree.
        return found.get(0);
    }

    static <T extends View> void collect(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        // Children are visited in index order, which gives the depth-first order that both find
        // methods rely on.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            collect(((ViewGroup) root).getChildAt(i), type, out);
        }
    }

    static void touch(View view, int action, float y) {
        long t = SystemClock.uptimeMillis();
        // The event sits at the view's horizontal centre and at the given height, with down time
        // and event time equal.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, view.getWidth() / 2f, y, 0));
        idle();
    }

    /** Drags the wheel by whole rows: a positive count moves on to later choices. */
    static void spin(View root, int id, int rows) {
        View wheel = root.findViewById(id);
        assertTrue(wheel.isShown());
        // One row is taken as a third of the wheel's height, and the finger moves from the centre
        // by rows times that. For a 300 px wheel and 2 rows, it goes from 150 to -50, an upward
        // drag of 200 px.
        float to = wheel.getHeight() / 2f - rows * wheel.getHeight() / 3f;
        touch(wheel, MotionEvent.ACTION_DOWN, wheel.getHeight() / 2f);
        touch(wheel, MotionEvent.ACTION_MOVE, to);
        touch(wheel, MotionEvent.ACTION_UP, to);
    }

}
