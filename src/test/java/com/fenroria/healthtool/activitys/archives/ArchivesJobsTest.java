/*
 * Drives the Archives tab of MainActivity and the screens it opens, each test starting from the
 * logged-in seed user. Every test checks both what the screens show and what the backend's state
 * JSON holds afterwards. Screens are chained by taking the intent the last activity started and
 * building that activity from it with Robolectric, because no real activity stack runs. Touch
 * helpers send synthetic MotionEvents for the rulers, the swipe menu rows and the switch. await
 * runs the main looper until an asynchronous network answer has shown up.
 */
package com.fenroria.healthtool.activitys.archives;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenroria.healthtool.AppTestBase;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.activitys.home.AbnomalyIndexActivity;
import com.fenroria.healthtool.activitys.home.IndexAnalysisActivity;
import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.activitys.home.PresentationListActivity;
import com.fenroria.healthtool.activitys.personal.LoginActivity;
import com.fenroria.healthtool.activitys.personal.PersonalInfoActivity;
import com.fenroria.healthtool.application.SampleApplicationLike;
import com.fenroria.healthtool.dao.RiskFactorBeanDao;
import com.fenroria.healthtool.fragments.archives.MyArchivesFragment;
import com.fenroria.healthtool.utils.KeyboardUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Archives tab, each job driven from where a user starts it. */
public class ArchivesJobsTest extends AppTestBase {

    // ---- summary

    @Test
    public void summaryLoadsOnLoginAndShowsTheSavedCopyOffline() {
        // Started while logged out, so the tab click goes to the login screen instead of showing
        // the archive.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_my_archives).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        login(); // broadcast 107 login_success: the tab loads the archive
        // The tab's view is looked up through the activity's fragments, so it is only fetched once
        // login has happened.
        final View tab = tab(main);
        // The weight text is the wait signal that the archive answer has been bound; the other
        // fields are checked after it.
        await(() -> "68.5Kg".equals(text(tab, R.id.tv_user_weight_value)));
        assertEquals("体重正常", text(tab, R.id.tv_weight_state));
        assertEquals("张三", text(tab, R.id.tv_user_name));
        assertEquals("2", text(tab, R.id.tv_check_exception));
        assertEquals("1", text(tab, R.id.tv_health_risk));
        assertEquals("1", text(tab, R.id.tv_past_abnormal));
        // Height is not on the tab but is saved with the stored user, which the offline part below
        // relies on.
        assertEquals(172, UserSession.userInfoStore.load(RuntimeEnvironment.getApplication()).getMyArchivesBean().getHeight());

        // Offline, a new start shows the copy saved with the user and the warning.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connection check report offline for the next start.
        shadowOf(cm).setActiveNetworkInfo(null);
        // A fresh activity, so its values can only come from the copy saved with the user, not
        // from the first activity's views.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.findViewById(R.id.ll_my_archives).performClick();
        final View offline = tab(again);
        await(() -> "68.5Kg".equals(text(offline, R.id.tv_user_weight_value)));
        assertEquals("1", text(offline, R.id.tv_past_abnormal));
        assertTrue(screenText(again).contains("网络异常,请检查网络是否连接"));
    }

    // ---- personal info, medical reports, tiles without action

    @Test
    public void avatarOpensPersonalInfo() {
        // Every test after this one starts from archivesTab, so the archive is already loaded.
        MainActivity main = archivesTab();
        tab(main).findViewById(R.id.iv_user_avatar).performClick();
        // open asserts that the avatar click started PersonalInfoActivity before building it.
        PersonalInfoActivity info = open(main, PersonalInfoActivity.class);
        String shown = screenText(info);
        assertTrue(shown, shown.contains("张三") && shown.contains("430102199001011234"));
    }

    @Test
    public void medicalReportsOpenTheClaimedListAndTilesDoNothing() {
        MainActivity main = archivesTab();
        // getNextStartedActivity also removes what it returns, so a launch by any one tile fails
        // the assertion for that tile.
        for (int id : new int[]{R.id.rl_my_health_plan, R.id.rl_healthy_living_survey, R.id.ll_disease_risk}) {
            tab(main).findViewById(id).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        tab(main).findViewById(R.id.rl_my_medical_report).performClick();
        final PresentationListActivity reports = open(main, PresentationListActivity.class);
        // The report list comes from the backend, hence the wait rather than an immediate check.
        await(() -> screenText(reports).contains("长沙体检中心"));
    }

    // ---- height and weight

    @Test
    public void rulersSaveHeightAndWeightAndTheTabReloads() {
        MainActivity main = archivesTab();
        final View tab = tab(main);
        tab.findViewById(R.id.ll_weight).performClick();
        EditHeightWeightActivity edit = open(main, EditHeightWeightActivity.class);
        // The editor opens with the values the tab loaded.
        assertEquals("68.5", text(edit.getWindow().getDecorView(), R.id.tv_user_weight_value));
        assertEquals("172", text(edit.getWindow().getDecorView(), R.id.tv_user_height_value));
        // The spacing is converted from dp so that the drags below cover whole ticks at the test
        // screen's density.
        int tick = KeyboardUtils.dp2px(edit, 10); // the rulers' tick spacing
        drag(edit.findViewById(R.id.ruler_weight), -2 * tick); // finger left: two tenths more
        drag(edit.findViewById(R.id.ruler_height), 3 * tick);  // finger right: 3 cm less
        assertEquals("68.7", text(edit.getWindow().getDecorView(), R.id.tv_user_weight_value));
        assertEquals("169", text(edit.getWindow().getDecorView(), R.id.tv_user_height_value));
        // Saving reaches the backend, finishes the editor and makes the tab reload, so the tab's
        // weight changing is the wait condition.
        edit.findViewById(R.id.tv_save).performClick();
        await(() -> "68.7Kg".equals(text(tab, R.id.tv_user_weight_value)));
        // The backend record holds the new height as an integer.
        assertEquals(169, account().getJSONObject("archive").getIntValue("height"));
        assertTrue(edit.isFinishing());
        assertEquals("超重", text(tab, R.id.tv_weight_state)); // 68.7 / 1.69² = 24.1
    }

    // ---- abnormal indexes

    @Test
    public void abnormalIndexesListAndOpenTheTrend() {
        MainActivity main = archivesTab();
        tab(main).findViewById(R.id.ll_check_exception).performClick();
        AbnomalyIndexActivity list = open(main, AbnomalyIndexActivity.class);
        String shown = screenText(list);
        assertTrue(shown, shown.contains("收缩压") && shown.contains("总胆固醇") && shown.contains("参考值: 2.8-5.7"));
        RecyclerView rv = list.findViewById(R.id.rv_anomaly);
        // Position 1 is the second abnormal index in the list; its trend screen must get that
        // index's check number and report id as extras.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent trend = shadowOf(list).getNextStartedActivity();
        assertEquals(IndexAnalysisActivity.class.getName(), trend.getComponent().getClassName());
        assertEquals("TC", trend.getStringExtra("checkNo"));
        assertEquals("R0901", trend.getStringExtra("reportId"));
    }

    // ---- risk factors, picking them from the catalogue

    @Test
    public void riskFactorsShowDetailsDeleteBySwipeAndOpenTheCatalogue() {
        MainActivity main = archivesTab();
        final View tab = tab(main);
        tab.findViewById(R.id.ll_health_risk).performClick();
        final RiskFactorActivity risk = open(main, RiskFactorActivity.class);
        assertTrue(screenText(risk).contains("吸烟"));
        // The row click opens a popup, and the application's latest popup holds the factor's
        // details.
        clickRow(risk.findViewById(R.id.lv_anomaly), "吸烟");
        String details = texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).toString();
        assertTrue(details, details.contains("尽早戒烟。"));

        // Row 0 is swiped open and its delete button clicked, which reaches the list's
        // OnMenuItemClickListener.
        clickMenu(swipeOpen((ListView) risk.findViewById(R.id.lv_anomaly), 0), "删除");
        // Two waits: the backend record must empty first, and the tab's count follows after it.
        await(() -> account().getJSONObject("archive").getJSONArray("riskList").isEmpty());
        await(() -> "0".equals(text(tab, R.id.tv_health_risk))); // broadcast 107 reloads the tab
        // The risk screen itself drops the deleted row too.
        assertFalse(screenText(risk).contains("吸烟"));
    }

    @Test
    public void picksSeveralFactorsByPinyinAndKeepsTheCatalogueInGreenDao() {
        MainActivity main = archivesTab();
        final View tab = tab(main);
        tab.findViewById(R.id.ll_health_risk).performClick();
        RiskFactorActivity risk = open(main, RiskFactorActivity.class);
        risk.findViewById(R.id.fl_right).performClick(); // 添加
        // peek leaves the intent queued for open below and keeps it for building a second list
        // screen later.
        Intent intent = shadowOf(risk).peekNextStartedActivity();
        final RiskFactorListActivity list = open(risk, RiskFactorListActivity.class);
        // Once the catalogue shows, the next assertions check that it was also stored in greenDAO,
        // four entries including one looked up by key.
        await(() -> screenText(list).contains("高盐饮食"));
        RiskFactorBeanDao dao = SampleApplicationLike.getDaoSession().getRiskFactorBeanDao();
        assertEquals(4, dao.loadAll().size());
        assertEquals("饮酒", dao.load("k32").getName());

        list.findViewById(R.id.fl_right).performClick(); // nothing picked yet
        // Add with nothing picked gives this warning and stays on the screen.
        assertTrue(screenText(list).contains("请选择要添加的健康危险因素"));
        TextView search = list.findViewById(R.id.et_search);
        search.setText("yin"); // pinyin of 饮酒
        // idle runs the looper so the filter set off by the text change has updated the list
        // before it is read.
        idle();
        // Factors that don't match the search must be hidden.
        assertFalse(screenText(list).contains("吸烟"));
        // A row click toggles that factor's pick, and the pick has to survive the next search.
        clickRow(list.findViewById(R.id.lv_refresh), "饮酒");
        search.setText("运动"); // part of the name
        idle();
        clickRow(list.findViewById(R.id.lv_refresh), "缺乏运动");
        // Add sends the two picked factors; the backend list then holds the existing factor
        // followed by them in pick order.
        list.findViewById(R.id.fl_right).performClick();
        await(() -> "添加成功".equals(toast()));
        assertEquals("[吸烟, 饮酒, 缺乏运动]", names(account().getJSONObject("archive").getJSONArray("riskList")));
        // After a successful add the screen goes back to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        await(() -> "3".equals(text(tab, R.id.tv_health_risk))); // broadcast 107 reloads the tab

        // A second open reads the catalogue from greenDAO: the backend's is gone.
        backend.state().getJSONArray("knowledge").clear();
        // Built from the saved intent so it starts exactly as the first list screen did.
        RiskFactorListActivity again = Robolectric.buildActivity(RiskFactorListActivity.class, intent).setup().get();
        // No wait here: the catalogue has to be on screen right after setup, read from local
        // storage.
        assertTrue(screenText(again).contains("高盐饮食"));
    }

    @Test
    public void factorPickedBeforeASearchStaysPickedAndCanBeDropped() {
        MainActivity main = archivesTab();
        tab(main).findViewById(R.id.ll_health_risk).performClick();
        RiskFactorActivity risk = open(main, RiskFactorActivity.class);
        risk.findViewById(R.id.fl_right).performClick(); // 添加
        final RiskFactorListActivity list = open(risk, RiskFactorListActivity.class);
        await(() -> screenText(list).contains("饮酒"));
        // The factor is picked before any search is made.
        clickRow(list.findViewById(R.id.lv_refresh), "饮酒");
        TextView search = list.findViewById(R.id.et_search);
        // A search followed by a cleared search rebuilds the list twice; the pick must persist
        // across both.
        search.setText("yin");
        idle();
        search.setText("");
        idle();
        clickRow(list.findViewById(R.id.lv_refresh), "饮酒"); // drops it again
        list.findViewById(R.id.fl_right).performClick();
        // With the pick dropped, Add again shows the nothing-picked warning.
        assertTrue(screenText(list).contains("请选择要添加的健康危险因素"));
    }

    // ---- past abnormal conditions, adding and editing a disease

    @Test
    public void pastConditionsShowDetailsAndDeleteBySwipe() {
        MainActivity main = archivesTab();
        final View tab = tab(main);
        tab.findViewById(R.id.ll_past_abnormal).performClick();
        AbnormityStateActivity state = open(main, AbnormityStateActivity.class);
        String shown = screenText(state);
        // The list shows the seed disease together with its cure state and diagnosis date.
        assertTrue(shown, shown.contains("高血压") && shown.contains("未治愈") && shown.contains("确诊日期: 2016-05-01"));
        ListView list = state.findViewById(R.id.lv_anomaly);
        clickRow(list, "高血压");
        // As with risk factors, the row click shows its details in the latest popup.
        String details = texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).toString();
        assertTrue(details, details.contains("遗传、高盐饮食、肥胖。"));

        // Same swipe-and-delete path as for risk factors, on the first row.
        clickMenu(swipeOpen(list, 0), "删除");
        await(() -> account().getJSONObject("archive").getJSONArray("diseaseList").isEmpty());
        // The tab's past-abnormal count follows the backend change.
        await(() -> "0".equals(text(tab, R.id.tv_past_abnormal)));
        assertFalse(screenText(state).contains("高血压"));
    }

    @Test
    public void addsADiseasePickedFromTheDictionaryWithDateAndCured() {
        MainActivity main = archivesTab();
        tab(main).findViewById(R.id.ll_past_abnormal).performClick();
        AbnormityStateActivity state = open(main, AbnormityStateActivity.class);
        state.findViewById(R.id.fl_right).performClick(); // 添加
        AddAilmentActivity add = open(state, AddAilmentActivity.class);
        add.findViewById(R.id.tv_submit).performClick(); // nothing filled in
        // Submitting without a disease shows this warning and stays on the screen.
        assertTrue(screenText(add).contains("请添加疾病"));

        add.findViewById(R.id.tv_ailment).performClick();
        // Kept so the picker's result can be handed back under the same request.
        Intent pickIntent = shadowOf(add).peekNextStartedActivity();
        // Picking the disease reuses RiskFactorListActivity as the picker.
        final RiskFactorListActivity pick = open(add, RiskFactorListActivity.class);
        await(() -> screenText(pick).contains("脂肪肝"));
        ((TextView) pick.findViewById(R.id.et_search)).setText("tang"); // pinyin of 糖尿病
        // Lets the search filter apply before the matching row is clicked.
        idle();
        clickRow(pick.findViewById(R.id.lv_refresh), "糖尿病");
        pick.findViewById(R.id.fl_right).performClick();
        // Confirming a pick finishes the picker with a result.
        assertTrue(pick.isFinishing());
        // Activities built separately have no result routing between them, so the picker's result
        // code and intent are handed to the add screen by hand.
        shadowOf(add).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("糖尿病", text(add.getWindow().getDecorView(), R.id.tv_ailment));

        add.findViewById(R.id.tv_time).performClick();
        // The month is given 1-based here; pickDate subtracts one for DatePicker.
        pickDate(2017, 3, 15);
        tap(add.findViewById(R.id.sw_privacy)); // cured
        add.findViewById(R.id.tv_submit).performClick();
        await(() -> "添加成功".equals(toast()));
        // Index 1: the new disease is appended after the seed user's existing one.
        JSONObject added = account().getJSONObject("archive").getJSONArray("diseaseList").getJSONObject(1);
        assertEquals("糖尿病", added.getString("name"));
        assertEquals("2017-03-15", added.getString("diagnosisDate"));
        // The cured switch is stored as the string 1.
        assertEquals("1", added.getString("well"));
        // After adding, the screen returns to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editsADiseaseFromTheSwipeMenuAndDeletesIt() {
        MainActivity main = archivesTab();
        tab(main).findViewById(R.id.ll_past_abnormal).performClick();
        AbnormityStateActivity state = open(main, AbnormityStateActivity.class);
        // The row menu's edit button starts AddAilmentActivity in edit mode.
        clickMenu(swipeOpen((ListView) state.findViewById(R.id.lv_anomaly), 0), "修改");
        // Saved before open consumes it, so the editor can be built a second time for the delete.
        Intent editIntent = shadowOf(state).peekNextStartedActivity();
        AddAilmentActivity edit = open(state, AddAilmentActivity.class);
        String shown = screenText(edit);
        assertTrue(shown, shown.contains("修改疾病") && shown.contains("高血压") && shown.contains("2016-05-01"));
        // In edit mode the disease name can't be changed.
        assertFalse(edit.findViewById(R.id.tv_ailment).isEnabled());

        edit.findViewById(R.id.tv_time).performClick();
        pickDate(2016, 6, 2);
        tap(edit.findViewById(R.id.sw_privacy)); // now cured
        edit.findViewById(R.id.tv_submit).performClick();
        await(() -> "修改成功".equals(toast()));
        // The existing record at index 0 is updated rather than a new one added.
        JSONObject record = account().getJSONObject("archive").getJSONArray("diseaseList").getJSONObject(0);
        assertEquals("2016-06-02", record.getString("diagnosisDate"));
        assertEquals("1", record.getString("well"));

        // A fresh editor from the same intent; in edit mode its top-right button deletes the
        // record.
        AddAilmentActivity again = Robolectric.buildActivity(AddAilmentActivity.class, editIntent).setup().get();
        again.findViewById(R.id.fl_right).performClick(); // 删除
        await(() -> "删除成功".equals(toast()));
        // The delete removes the only disease, leaving the backend list empty.
        assertTrue(account().getJSONObject("archive").getJSONArray("diseaseList").isEmpty());
    }

    // ---- helpers

    /** Logs in, starts Main and opens its Archives tab, which loads the archive. */
    private MainActivity archivesTab() {
        // Logs in first, so the tab loads the archive instead of sending the user to the login
        // screen.
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_my_archives).performClick();
        final View tab = tab(main);
        // Waits until the archive is bound so callers can read the tab at once.
        await(() -> "68.5Kg".equals(text(tab, R.id.tv_user_weight_value)));
        return main;
    }

    private static View tab(MainActivity main) {
        // The Archives page is found by fragment type among the activity's fragments rather than
        // by a view id.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyArchivesFragment) {
                return f.getView();
            }
        }
        // Fails clearly here instead of with a NullPointerException in the caller.
        throw new AssertionError("no Archives tab");
    }

    /** Builds the activity that `from` started last, with the intent it sent. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be opened only once; tests that need the intent again peek first.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() creates, starts, resumes and shows the activity, so its views are laid out and
        // can take clicks and touches.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A finger put down, moved slowly sideways by dx pixels and lifted. */
    private static void drag(View v, int dx) {
        // All events share one down time, so the view sees them as a single gesture.
        long t = SystemClock.uptimeMillis();
        // Down at (150, 10) in the view's own coordinates.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 10, 0));
        // One pixel per move, 50 ms apart, keeps the gesture slow; dx -20 sends 20 moves ending at
        // x 130.
        for (int i = 1; i <= Math.abs(dx); i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, 150 + Integer.signum(dx) * i, 10, 0));
        }
        // Up lands at the final x, 150 + dx, after the last move.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * Math.abs(dx) + 50, MotionEvent.ACTION_UP, 150 + dx, 10, 0));
    }

    /** Clicks the row of the list that shows `text`. */
    private static void clickRow(ListView list, String text) {
        // Only rows currently attached as children are searched, so the text has to be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                // Clicks the view with id ll_item inside the row rather than the row itself.
                row.findViewById(R.id.ll_item).performClick();
                return;
            }
        }
        // The message lists the list's texts to show what was there instead.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Swipes a row to the left, as a finger does, and returns it open. */
    private static ViewGroup swipeOpen(ListView list, int position) {
        // Turns the adapter position into a child index by subtracting the first visible position.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // The row's vertical middle, so pointToPosition in SwipeMenuListView.onDown finds this
        // row.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // All moves are purely sideways, so once past the touch slop startSwipe begins a swipe;
        // the final offset, 200 - 60 = 140, is clamped to the menu width, and on up the row opens
        // if the offset is over half that width.
        float[] xs = {200, 180, 140, 100, 60};
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        for (int i = 1; i < xs.length; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, MotionEvent.ACTION_MOVE, xs[i], y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 60, y, 0));
        // Fails here if the swipe did not leave the row scrolled.
        assertTrue("row opened", row.getScrollX() > 0);
        return (ViewGroup) row;
    }

    /** Clicks a button of the menu that the open row shows right of its content. */
    private static void clickMenu(ViewGroup row, String title) {
        // Child 1 of the row is the menu strip that SwipeMenuLayout adds after the content view.
        find(row.getChildAt(1), TextView.class, title).performClick();
    }

    private static String names(JSONArray list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Collects the name fields in array order, so the result can be compared as one string.
        for (int i = 0; i < list.size(); i++) out.add(list.getJSONObject(i).getString("name"));
        return out.toString();
    }


    /** Sets the date in the picker's dialog and confirms it. */
    private static void pickDate(int year, int month, int day) {
        // The date row's click must have shown a dialog, so the latest one is used.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        ((DatePicker) find(root, DatePicker.class, null)).updateDate(year, month - 1, day);
        // Confirms through the dialog's button with the matching text.
        find(root, TextView.class, "确定").performClick();
        // Confirming must dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    private static View find(View v, Class<?> type, String text) {
        // Depth-first with a parent checked before its children; a null text matches any view of
        // the type, and a non-null text needs a TextView type or the cast fails.
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return v;
        }
        // The loop condition also ends the search at leaf views.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        // Null when nothing in the subtree matches, so the caller's performClick would throw.
        return null;
    }

    /** A finger tap (ShSwitchView toggles on touch events, not on performClick). */
    private static void tap(View v) {
        // A down and an up at (5, 5), 50 ms apart, with no moves in between, make one short tap
        // inside the view.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
