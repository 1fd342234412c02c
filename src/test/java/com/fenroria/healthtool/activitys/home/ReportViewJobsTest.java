/*
 * Robolectric tests for the home area's report screens: the claimed-report list, the privacy
 * password dialog, the report tabs, the ask-the-doctor chat, the health-problem lists and an
 * index's trend chart. Each test first edits the JSON held by `backend.state()` or `account()`,
 * then logs in and opens screens, so the activities fetch the changed data. Helpers build each
 * next activity from the intent the previous one started, idle the main looper, and poll with
 * `await` until a `Condition` holds. Some steps must come in a fixed order: the privacy flag and
 * the archive lists are set before `login()`.
 */
package com.fenroria.healthtool.activitys.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenroria.healthtool.AppTestBase;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.bean.home.ReportDetailsInfoBean;
import com.fenroria.healthtool.bean.personal.UserBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The claimed reports, opening one, its tabs, the doctor, its health problems and trends. */
@Config(qualifiers = "h1280dp")
public class ReportViewJobsTest extends AppTestBase {

    /** Archives' report list; a report claimed since the last visit comes marked new; "领取报告" opens the waiting list. */
    @Test
    public void claimedReportsListMarksNewOnes() {
        // Login comes first, so the list below fetches this account's claimed reports.
        login();
        PresentationListActivity list = openClaimed();
        // Before any claim the account holds one claimed report.
        assertEquals(1, rows(list).size());
        // Moves R1001 from the waiting list into the claimed list on the backend only; the open
        // list does not see it yet.
        claimInBackend("R1001");

        // The list is rebuilt so it fetches again and now shows two reports.
        list = openClaimed();
        List<View> rows = rows(list);
        // Rows come oldest first: row 0 (2016-04-20) is R0901, which the next test opens, and row
        // 1 (2017-04-28) is the newly claimed R1001.
        assertEquals("2016-04-20 2017-04-28", text(rows.get(0), R.id.tv_time) + " " + text(rows.get(1), R.id.tv_time));
        // The `iv_look` mark shows only on the report claimed since the last visit.
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.iv_look).getVisibility());
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.iv_look).getVisibility());
        ((ListView) list.findViewById(R.id.lv_refresh)).performItemClick(rows.get(1), 1, 1);
        // `awaitDetails` checks that the details screen was started and returns the bean passed to
        // it, so the id proves row 1 was R1001.
        assertEquals("R1001", awaitDetails(list).getId());
        // Opening the report clears its new mark on the same row.
        assertEquals(View.GONE, rows(list).get(1).findViewById(R.id.iv_look).getVisibility());
        // The header's right button starts the waiting-reports screen, passing "Presentation" in
        // its "type" extra.
        list.findViewById(R.id.fl_right).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(UnReceivesPresentationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Presentation", next.getStringExtra("type"));
    }

    /** With privacy on, the login password is checked here; "remember" turns it off (2) and the report opens. */
    @Test
    public void privacyPasswordGuardsReport() {
        // The flag is set on the backend account before `login()`, so the session that the list
        // reads already asks for the password.
        account().getJSONObject("user").put("viewReportNeedPasswd", "1");
        login();
        final PresentationListActivity list = openClaimed();
        ListView lv = (ListView) list.findViewById(R.id.lv_refresh);
        // With the flag on, tapping row 0 (R0901) shows the password dialog and does not start the
        // details screen.
        lv.performItemClick(rows(list).get(0), 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = (EditText) dialog.findViewById(R.id.et_content);
        // A wrong password gives a toast and leaves the dialog open for another try.
        password.setText("654321");
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("您输入的密码有误", ReportClaimJobsTest.toast());
        assertTrue(dialog.isShowing());

        // The call name is changed in the local store while the dialog is open; the later check
        // shows that turning privacy off does not overwrite other fields with an older copy.
        UserBean meanwhile = stored();
        meanwhile.getUser().setCallName("李四");
        UserSession.userInfoStore.save(list, meanwhile);
        password.setText(PASSWORD);
        ((CheckBox) dialog.findViewById(R.id.cb_content)).setChecked(true);
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("R0901", awaitDetails(list).getId());
        assertEquals("what was saved meanwhile stays", "李四", stored().getUser().getCallName());
        // The flag reads "2" both on the backend and in the local store, and the dialog has
        // closed.
        assertEquals("2", account().getJSONObject("user").getString("viewReportNeedPasswd"));
        assertEquals("2", UserSession.userInfoStore.load(list).getUser().getViewReportNeedPasswd());
        assertFalse(dialog.isShowing());
    }

    /** The four tabs of R1001 and a department's page from the project grid (two departments). */
    @Test
    public void reportTabsAndProjectDetails() {
        // R1001's department summaries come from `details` in the backend state, which is edited
        // before the report is claimed or opened.
        JSONArray depts = backend.state().getJSONObject("details").getJSONObject("R1001").getJSONArray("phyDeptSumDtos");
        // A clone is added so the eye department is a separate object; renaming it leaves the
        // first department as it was, giving a grid of two.
        JSONObject eye = (JSONObject) depts.getJSONObject(0).clone();
        eye.put("deptMessyName", "眼科");
        eye.put("deptSummary", "视力正常");
        depts.add(eye);
        claimInBackend("R1001");
        login();
        // Row 1 is R1001 because rows are sorted oldest first.
        PresentationDetailsActivity details = openDetails(1);
        TabLayout tabs = (TabLayout) details.findViewById(R.id.tab_layout);
        assertEquals("体检者 体检综述 医生建议 体验项目", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText()
                + " " + tabs.getTabAt(2).getText() + " " + tabs.getTabAt(3).getText());
        String shown = screenText(details);
        // The examinee tab shows the name, the exam number and the age.
        assertTrue(shown, shown.contains("张三") && shown.contains("TJ20170428001") && shown.contains("27"));
        tabs.getTabAt(1).select();
        assertTrue(screenText(details).contains("本次体检发现血压偏高,其余项目未见明显异常。"));
        tabs.getTabAt(2).select();
        assertTrue(screenText(details).contains("低盐饮食,适量运动,一个月后复查血压。"));
        tabs.getTabAt(3).select();
        // Idling lets the project tab lay out its grid, so `getChildAt(1)` exists before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) details.findViewById(R.id.gv_project);
        assertEquals(2, grid.getAdapter().getCount());
        // Tapping the second department (the added eye entry) should open the pager at index 1.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Activity project = Robolectric.buildActivity(ProjectPresentationDetailsActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // The project screen is given 300 ms of main-looper time, so delayed work can move the
        // pager before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, ((ViewPager) project.findViewById(R.id.vp_presentation)).getCurrentItem());
        assertTrue(screenText(project).contains("视力正常"));

        // The details header's right button opens health problems for this report, passing only
        // "reportId".
        details.findViewById(R.id.fl_right).performClick();
        Intent problems = shadowOf(details).getNextStartedActivity();
        assertEquals(HealthProblemActivity.class.getName(), problems.getComponent().getClassName());
        assertEquals("R1001", problems.getStringExtra("reportId"));
    }

    /** Ask about R1001; the input stays locked until the doctor replies; an empty question is refused. */
    @Test
    public void askDoctorInputLockedUntilReply() {
        claimInBackend("R1001");
        login();
        final PresentationDetailsActivity details = openDetails(1);
        // The chat-entry view must read "1" before asking, so the screen's data has loaded.
        await(new Condition() {
            public boolean holds() {
                return "1".equals(text(details.getWindow().getDecorView(), R.id.tv_message));
            }
        });
        ((EditText) details.findViewById(R.id.et_content)).setText("需要吃药吗?");
        details.findViewById(R.id.tv_submit).performClick();
        // 600 ms of looper time lets the delayed start of the chat screen go through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent open = shadowOf(details).getNextStartedActivity();
        final ChatInformationActivity chat = Robolectric.buildActivity(ChatInformationActivity.class, open).setup().get();
        await(new Condition() {
            public boolean holds() {
                // Not focusable means the input is locked while the question waits for a reply.
                return !chat.et_content.isFocusable() && screenText(chat).contains("需要吃药吗?");
            }
        });
        // The backend already held two consults for R1001, so the new question is entry 2.
        assertEquals("需要吃药吗?", consults().getJSONObject(2).getString("question"));
        // Tapping the locked input only shows the waiting toast.
        chat.et_content.performClick();
        assertEquals("您的咨询已经提交，正在等待医生回复，请稍后咨询...", ReportClaimJobsTest.toast());

        // The doctor's reply ("direct" 2) is added straight to the backend, making four entries.
        consults().add(JSONObject.parseObject("{\"question\":\"\",\"answer\":\"暂不需要,先复查。\",\"direct\":\"2\"}"));
        // Reopening the chat from the details screen fetches again and sees the reply.
        details.findViewById(R.id.fl_message).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        final ChatInformationActivity again = Robolectric.buildActivity(ChatInformationActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        await(new Condition() {
            public boolean holds() {
                // With a reply present the input is focusable again.
                return again.et_content.isFocusable() && screenText(again).contains("暂不需要,先复查。");
            }
        });
        again.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入咨询问题", ReportClaimJobsTest.toast());
        // An empty send is refused with a toast and nothing is posted, so the count stays 4.
        assertEquals(4, consults().size());
    }

    /** No questionnaire answers yet: only the report's abnormal indexes, the questionnaire link, and the assessment page. */
    @Test
    public void healthProblemsWithQuestionnaireAndAssessmentPages() {
        // Both archive lists are emptied before `login()`, so only the report's abnormal-index row
        // remains.
        archive().getJSONArray("diseaseList").clear();
        archive().getJSONArray("riskList").clear();
        login();
        final HealthProblemActivity problems = openProblems();
        // The screen waits for the questionnaire icon, which shows here while both archive lists
        // are empty.
        await(new Condition() {
            public boolean holds() {
                return problems.findViewById(R.id.iv_investigation).getVisibility() == View.VISIBLE;
            }
        });
        List<View> rows = items(problems, R.id.rv_health_problem);
        assertEquals(1, rows.size());
        // Title and count of the one row: two abnormal indexes in R0901.
        assertEquals("检验异常指标 2 种", text(rows.get(0), R.id.tv_title) + " " + text(rows.get(0), R.id.tv_number));
        problems.findViewById(R.id.iv_investigation).performClick();
        // `loadedUrl` builds the started web screen and returns the URL its WebView last loaded.
        assertTrue(loadedUrl(shadowOf(problems).getNextStartedActivity()).contains("#/user/examer"));
        problems.findViewById(R.id.tv_manager).performClick();
        assertTrue(loadedUrl(shadowOf(problems).getNextStartedActivity()).contains("#/healthcare/helmanage?token="));
    }

    /** The three problem lists; situation and factor rows explain themselves in a popup, an index row opens its trend. */
    @Test
    public void abnormalListsExplainRows() {
        // A second risk factor is added, so the factor list has two rows and the second popup can
        // be told apart from the first.
        archive().getJSONArray("riskList").add(JSONObject.parseObject("{\"id\":\"rk2\",\"knowledgeId\":\"k32\",\"name\":\"饮酒\","
                + "\"typeCode\":\"3\",\"survey\":\"经常饮酒。\",\"cause\":\"酒精损伤肝脏。\",\"suggestion\":\"限制饮酒。\"}"));
        login();
        final HealthProblemActivity problems = openProblems();
        await(new Condition() {
            public boolean holds() {
                // The screen waits for all three rows: indexes, past situations and risk factors.
                return items(problems, R.id.rv_health_problem).size() == 3;
            }
        });
        List<View> rows = items(problems, R.id.rv_health_problem);
        assertEquals("检验异常指标 既往异常情况 健康风险因素", text(rows.get(0), R.id.tv_title) + " "
                + text(rows.get(1), R.id.tv_title) + " " + text(rows.get(2), R.id.tv_title));
        // Unlike the previous test, the questionnaire icon stays hidden while the archive lists
        // hold entries.
        assertEquals(View.GONE, problems.findViewById(R.id.iv_investigation).getVisibility());

        rows.get(1).performClick();
        // `start` builds the screen from the intent the problem screen just started.
        Activity situations = start(problems);
        items(situations, R.id.rv_anomaly).get(0).performClick();
        // Tapping a situation row shows a popup with its name and advice.
        assertTrue(popupText().contains("高血压") && popupText().contains("低盐饮食,规律服药,定期测血压。"));

        rows.get(2).performClick();
        Activity factors = start(problems);
        List<View> risks = items(factors, R.id.rv_anomaly);
        risks.get(0).performClick();
        assertTrue(popupText().contains("尽早戒烟。"));
        risks.get(1).performClick();
        // The second factor's popup shows drinking and leaves out the first factor's advice, so
        // its content is replaced, not added to.
        assertTrue(popupText().contains("饮酒") && popupText().contains("限制饮酒。") && !popupText().contains("尽早戒烟。"));

        rows.get(0).performClick();
        Activity indexes = start(problems);
        List<View> indexRows = items(indexes, R.id.rv_anomaly);
        assertEquals("收缩压 总胆固醇", text(indexRows.get(0), R.id.tv_title) + " " + text(indexRows.get(1), R.id.tv_title));
        indexRows.get(1).performClick();
        Intent trend = shadowOf(indexes).getNextStartedActivity();
        assertEquals(IndexAnalysisActivity.class.getName(), trend.getComponent().getClassName());
        // The trend screen gets the index code (TC, total cholesterol) and the report id as
        // extras.
        assertEquals("TC R0901", trend.getStringExtra("checkNo") + " " + trend.getStringExtra("reportId"));
    }

    /** An index's trend: the range, the current value placed high, the dated points; the tabs switch pages. */
    @Test
    public void indexTrendChart() {
        login();
        // The trend screen is opened straight from an intent, with the index code SBP and report
        // R0901.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexAnalysisActivity.class);
        intent.putExtra("checkNo", "SBP");
        intent.putExtra("reportId", "R0901");
        final IndexAnalysisActivity screen = Robolectric.buildActivity(IndexAnalysisActivity.class, intent).setup().get();
        // Polls until the chart view exists and is visible, so the data has arrived.
        await(new Condition() {
            public boolean holds() {
                return screen.findViewById(R.id.lc_chart) != null
                        && ((LineChartView) screen.findViewById(R.id.lc_chart)).getVisibility() == View.VISIBLE;
            }
        });
        View page = screen.findViewById(R.id.vp_index);
        // The range is 90 to 140, and the current value is 145.0.
        assertEquals("收缩压 90 140 145.0", text(page, R.id.tv_title) + " " + text(page, R.id.tv_min) + " "
                + text(page, R.id.tv_max) + " " + text(page, R.id.tv_index_three));
        // `tv_index_three` is visible here because 145 is above the upper limit of 140.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_index_three).getVisibility());
        LineChartData data = ((LineChartView) screen.findViewById(R.id.lc_chart)).getLineChartData();
        Line line = data.getLines().get(0);
        // Two points, oldest first: 132.0 and then 145.0.
        assertEquals("132.0 145.0", line.getValues().get(0).getY() + " " + line.getValues().get(1).getY());
        // X labels are month-day; the year is in the axis name.
        assertEquals("04-18 04-20", new String(data.getAxisXBottom().getValues().get(0).getLabelAsChars()) + " "
                + new String(data.getAxisXBottom().getValues().get(1).getLabelAsChars()));
        assertEquals("2016年 (点击圆点查看指标系数)", data.getAxisXBottom().getName());
        LineChartView chart = (LineChartView) screen.findViewById(R.id.lc_chart);
        // Idling before the touches lets the chart lay out, so its computator maps values to
        // pixels.
        shadowOf(Looper.getMainLooper()).idle();
        // Point 1 (145) is above 140, so its toast says high; point 0 (132) lies within 90 to 140,
        // so it says normal.
        touchPoint(chart, 1, 145f);
        assertEquals("指标系数: 145.0 (指标偏高)", ReportClaimJobsTest.toast());
        touchPoint(chart, 0, 132f);
        assertEquals("指标系数: 132.0 (指标正常)", ReportClaimJobsTest.toast());

        // The two check boxes act as tabs: one moves the pager to page 1 and the other back to 0.
        screen.findViewById(R.id.cb_already_receive).performClick();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.vp_index)).getCurrentItem());
        screen.findViewById(R.id.cb_unclaimed).performClick();
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.vp_index)).getCurrentItem());
    }

    // ---- helpers

    private static void touchPoint(LineChartView chart, float x, float y) {
        // Converts chart coordinates to screen pixels so the touch lands on the plotted point; the
        // chart must be laid out first.
        float rawX = chart.getChartComputator().computeRawX(x), rawY = chart.getChartComputator().computeRawY(y);
        // A down and an up at the same spot, 10 ms apart, make the chart register a tap on the
        // value.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, rawX, rawY, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, rawX, rawY, 0));
    }

    /**
     * The account's health archive, which holds the "diseaseList" and "riskList" arrays edited
     * above.
     */
    private JSONObject archive() {
        return account().getJSONObject("archive");
    }

    /**
     * The backend's consult entries for R1001, in order; the tests append to it and count it.
     */
    private JSONArray consults() {
        return backend.state().getJSONObject("consults").getJSONArray("R1001");
    }

    /** The report was claimed (e.g. on another visit): it moves from the waiting list to the claimed one, for 本人. */
    private void claimInBackend(String id) {
        JSONArray waiting = backend.state().getJSONObject("waiting").getJSONArray(PHONE);
        for (int i = 0; i < waiting.size(); i++) {
            if (id.equals(waiting.getJSONObject(i).getString("id"))) {
                // The return right after `remove` means the shifted indexes are never read.
                JSONObject report = (JSONObject) waiting.remove(i);
                // Marks the report as the account holder's own before it joins the claimed list.
                report.put("examinationTypeById", "1");
                account().getJSONArray("claimed").add(report);
                return;
            }
        }
    }

    /** Archives' "my reports" opens the list with no extras. */
    private static PresentationListActivity openClaimed() {
        // Built with no intent, then waits until at least one report row is shown.
        final PresentationListActivity list = Robolectric.buildActivity(PresentationListActivity.class).setup().get();
        await(new Condition() {
            public boolean holds() {
                return rows(list).size() > 0;
            }
        });
        return list;
    }

    /** Opens the claimed report at the row: the claimed list, a tap on the row, the report's details. */
    private static PresentationDetailsActivity openDetails(int row) {
        // The row index is used as both the position and the id of the tap.
        PresentationListActivity list = openClaimed();
        ((ListView) list.findViewById(R.id.lv_refresh)).performItemClick(rows(list).get(row), row, row);
        // Waits until the list starts the details screen, then builds that screen from the same
        // intent.
        return Robolectric.buildActivity(PresentationDetailsActivity.class, awaitStarted(list)).setup().get();
    }

    /** The report details' "健康问题" for R0901 sends just the report id. */
    private static HealthProblemActivity openProblems() {
        // Only "reportId" is put in the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthProblemActivity.class);
        intent.putExtra("reportId", "R0901");
        return Robolectric.buildActivity(HealthProblemActivity.class, intent).setup().get();
    }

    /**
     * A one-element array carries the result out of the anonymous `Condition`.
     */
    private static Intent awaitStarted(final Activity from) {
        final Intent[] next = new Intent[1];
        await(new Condition() {
            public boolean holds() {
                // Each call takes the next started intent off the shadow, so the intent returned
                // is the first one seen.
                next[0] = shadowOf(from).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    private static Activity start(Activity from) {
        // Takes the next started intent from `from` and builds its activity.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The report the claimed list opened in the details screen (past the password check, if asked). */
    private static ReportDetailsInfoBean awaitDetails(Activity from) {
        Intent details = awaitStarted(from);
        // Fails the test if the list started a screen other than details.
        assertEquals(PresentationDetailsActivity.class.getName(), details.getComponent().getClassName());
        return (ReportDetailsInfoBean) details.getSerializableExtra("data");
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent next) {
        try {
            // The activity class is looked up by the name in the intent's component; if it cannot
            // be found, an `AssertionError` fails the test.
            return Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String loadedUrl(Intent web) {
        Activity page = start(web);
        // Reads the URL last loaded by the `wb_url` WebView on the started page.
        return shadowOf((android.webkit.WebView) page.findViewById(R.id.wb_url)).getLastLoadedUrl();
    }

    /** The report rows shown (the header left out). */
    static List<View> rows(Activity screen) {
        // Idles first so pending list updates are drawn before the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) screen.findViewById(R.id.lv_refresh);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Keeps only children that have `tv_name`, which leaves out the header; only laid-out
            // children are counted.
            if (list.getChildAt(i).findViewById(R.id.tv_name) != null) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }

    private static List<View> items(Activity screen, int recyclerId) {
        // Idles, then returns every direct child of the recycler with no filtering.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = (ViewGroup) screen.findViewById(recyclerId);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    private static String popupText() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails unless the latest popup is showing, then returns all the text in its content view.
        assertTrue(popup.isShowing());
        return texts(popup.getContentView()).toString();
    }
}
