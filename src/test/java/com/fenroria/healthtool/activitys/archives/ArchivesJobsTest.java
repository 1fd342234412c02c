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
import com.fenroria.healthtool.a.ActivityNavigator;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Archives tab (JOBS.md 1.4, A1-A10), each job driven from where a user starts it. */
public class ArchivesJobsTest extends AppTestBase {

    // ---- A1 summary

    @Test
    public void a1SummaryLoadsOnLoginAndShowsTheSavedCopyOffline() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_my_archives).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        login(); // broadcast 107 login_success: the tab loads the archive
        final View tab = tab(main);
        await(() -> "68.5Kg".equals(text(tab, R.id.tv_user_weight_value)));
        assertEquals("体重正常", text(tab, R.id.tv_weight_state));
        assertEquals("张三", text(tab, R.id.tv_user_name));
        assertEquals("2", text(tab, R.id.tv_check_exception));
        assertEquals("1", text(tab, R.id.tv_health_risk));
        assertEquals("1", text(tab, R.id.tv_past_abnormal));
        assertEquals(172, UserSession.userInfoStore.load(RuntimeEnvironment.getApplication()).getMyArchivesBean().getHeight());

        // Offline, a new start shows the copy saved with the user and the warning.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.findViewById(R.id.ll_my_archives).performClick();
        final View offline = tab(again);
        await(() -> "68.5Kg".equals(text(offline, R.id.tv_user_weight_value)));
        assertEquals("1", text(offline, R.id.tv_past_abnormal));
        assertTrue(screenText(again).contains("网络异常,请检查网络是否连接"));
    }

    // ---- A2 personal info, A9 medical reports, A10 tiles without action

    @Test
    public void a2AvatarOpensPersonalInfo() {
        MainActivity main = archivesTab();
        tab(main).findViewById(R.id.iv_user_avatar).performClick();
        PersonalInfoActivity info = open(main, PersonalInfoActivity.class);
        String shown = screenText(info);
        assertTrue(shown, shown.contains("张三") && shown.contains("430102199001011234"));
    }

    @Test
    public void a9MedicalReportsOpenTheClaimedListAndA10TilesDoNothing() {
        MainActivity main = archivesTab();
        for (int id : new int[]{R.id.rl_my_health_plan, R.id.rl_healthy_living_survey, R.id.ll_disease_risk}) {
            tab(main).findViewById(id).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        tab(main).findViewById(R.id.rl_my_medical_report).performClick();
        final PresentationListActivity reports = open(main, PresentationListActivity.class);
        await(() -> screenText(reports).contains("长沙体检中心"));
    }

    // ---- A3 height and weight

    @Test
    public void a3RulersSaveHeightAndWeightAndTheTabReloads() {
        MainActivity main = archivesTab();
        final View tab = tab(main);
        tab.findViewById(R.id.ll_weight).performClick();
        EditHeightWeightActivity edit = open(main, EditHeightWeightActivity.class);
        assertEquals("68.5", text(edit.getWindow().getDecorView(), R.id.tv_user_weight_value));
        assertEquals("172", text(edit.getWindow().getDecorView(), R.id.tv_user_height_value));
        int tick = KeyboardUtils.dp2px(edit, 10); // the rulers' tick spacing
        drag(edit.findViewById(R.id.ruler_weight), -2 * tick); // finger left: two tenths more
        drag(edit.findViewById(R.id.ruler_height), 3 * tick);  // finger right: 3 cm less
        assertEquals("68.7", text(edit.getWindow().getDecorView(), R.id.tv_user_weight_value));
        assertEquals("169", text(edit.getWindow().getDecorView(), R.id.tv_user_height_value));
        edit.findViewById(R.id.tv_save).performClick();
        await(() -> "68.7Kg".equals(text(tab, R.id.tv_user_weight_value)));
        JSONObject archive = account().getJSONObject("archive");
        assertEquals(169, archive.getIntValue("height"));
        assertTrue(edit.isFinishing());
        assertEquals("超重", text(tab, R.id.tv_weight_state)); // 68.7 / 1.69² = 24.1
    }

    // ---- A4 abnormal indexes

    @Test
    public void a4AbnormalIndexesListAndOpenTheTrend() {
        MainActivity main = archivesTab();
        tab(main).findViewById(R.id.ll_check_exception).performClick();
        AbnomalyIndexActivity list = open(main, AbnomalyIndexActivity.class);
        String shown = screenText(list);
        assertTrue(shown, shown.contains("收缩压") && shown.contains("总胆固醇") && shown.contains("参考值: 2.8-5.7"));
        RecyclerView rv = list.findViewById(R.id.rv_anomaly);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent trend = shadowOf(list).getNextStartedActivity();
        assertEquals(IndexAnalysisActivity.class.getName(), trend.getComponent().getClassName());
        assertEquals("TC", trend.getStringExtra("checkNo"));
        assertEquals("R0901", trend.getStringExtra("reportId"));
    }

    // ---- helpers

    /** Logs in, starts Main and opens its Archives tab, which loads the archive. */
    private MainActivity archivesTab() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_my_archives).performClick();
        final View tab = tab(main);
        await(() -> "68.5Kg".equals(text(tab, R.id.tv_user_weight_value)));
        return main;
    }

    private static View tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyArchivesFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Archives tab");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Builds the activity that `from` started last, with the intent it sent. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private JSONObject account() {
        return backend.state().getJSONObject("users").getJSONObject(PHONE);
    }

    /** A finger put down, moved slowly sideways by dx pixels and lifted. */
    private static void drag(View v, int dx) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 10, 0));
        for (int i = 1; i <= Math.abs(dx); i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, 150 + Integer.signum(dx) * i, 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * Math.abs(dx) + 50, MotionEvent.ACTION_UP, 150 + dx, 10, 0));
    }
}
