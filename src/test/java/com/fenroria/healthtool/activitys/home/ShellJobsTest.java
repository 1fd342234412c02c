/*
 * Robolectric tests of MainActivity as the app shell: the login gate before the Archives tab, the
 * cached city list, renewal or refusal of an old login, forced logout after an invalid token, the
 * offline banner, the double back press, the crash handler and two Home entries. Tests change the
 * saved user and backend.state() before building Main, then wait on the store, dialogs, toasts or
 * broadcasts. The helpers read the latest dialog, toast and broadcasts from Robolectric shadows.
 * awaitQuiet() waits until OkGo's private list of calls is empty, so a test can check that nothing
 * new was asked.
 */
package com.fenroria.healthtool.activitys.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.fenroria.healthtool.AppTestBase;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.a.DataCache;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.activitys.personal.LoginActivity;
import com.fenroria.healthtool.bean.home.CityBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.fragments.home.HomePageFragment;
import com.fenroria.healthtool.utils.CacheUtils;
import com.fenroria.healthtool.utils.CrashHandler;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell and the Home entries. */
public class ShellJobsTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Archives needs a user; once the login screen has logged one in, Main opens the Archives tab. */
    @Test
    public void archivesTabOpensAfterLogin() {
        // The controller is kept so that Main can be paused while the login happens and resumed
        // afterwards, as happens when the user comes back from login.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.ll_my_archives).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        controller.pause();
        login();
        // Resume plus window focus lets Main react to the new login; the idle runs the tab switch
        // it posts.
        controller.resume().windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Page 1 of the pager is Archives, and #F3582F on its label marks the selected tab.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_layout)).getCurrentItem());
        assertEquals(Color.parseColor("#F3582F"), ((TextView) main.findViewById(R.id.tv_my_archives)).getCurrentTextColor());
    }

    /** The first start fills DataCache "cityList" from the backend; a later start keeps it and asks no more. */
    @Test
    public void cityListLoadedOnFirstStartAndKept() {
        // The cache starts empty, so the first start has to ask the backend.
        assertEquals(0, cities().size());
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> cities().size() == 6);
        List<String> names = new ArrayList<>();
        for (CityBean city : cities()) {
            names.add(city.getName() + "/" + city.getId());
        }
        assertTrue(names.toString(), names.containsAll(Arrays.asList("北京市/bj_bj", "长沙市/hn_cs", "深圳市/gd_sz")));
        // A seventh city is added on the backend; if the second start asked again, the count would
        // become 7.
        backend.state().getJSONArray("hotCities").getJSONObject(0).getJSONArray("list")
                .add(JSONObject.parseObject("{\"name\": \"保定市\", \"id\": \"hb_bd\", \"code\": \"city_bd\"}"));
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for OkGo to have no calls makes sure any request from the second start would
        // have finished before the count is read.
        awaitQuiet();
        assertEquals("a new DataCache on the same name reads the kept list; no new request", 6, cities().size());
    }

    /** A login 31 minutes old is renewed on start: a new token is saved and the screens are told. */
    @Test
    public void oldLoginIsRenewedSilently() {
        login();
        UserBean user = UserSession.userInfoStore.load(app);
        String oldToken = user.getToken();
        // The stored time uses yyyy-MM-dd HH:mm:ss; 31 × 60000 ms puts it 31 minutes in the past.
        user.setCurrentTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 31 * 60000L)));
        UserSession.userInfoStore.save(app, user);
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> !oldToken.equals(UserSession.userInfoStore.load(app).getToken()));
        UserBean renewed = UserSession.userInfoStore.load(app);
        JSONObject tokens = backend.state().getJSONObject("tokens");
        // The backend maps the new token to the phone and no longer holds the old one, so the
        // renewal replaced the token.
        assertEquals(PHONE, tokens.getString(renewed.getToken()));
        assertFalse(tokens.containsKey(oldToken));
        assertEquals(PHONE + "/" + PASSWORD, renewed.getUserName() + "/" + renewed.getPassword());
        // Action 102 with type autoLoginSuccess is how the renewal tells the other screens.
        assertTrue(sent("102", "autoLoginSuccess") != null);
    }

    /** The renewal refused for a login 70 minutes old (the password changed elsewhere): the forced logout, with its own message. */
    @Test
    public void refusedRenewalLogsOut() {
        login();
        UserBean user = UserSession.userInfoStore.load(app);
        user.setCurrentTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 70 * 60000L)));
        UserSession.userInfoStore.save(app, user);
        // The renewal sends the saved password, so after this change the backend refuses it.
        backend.state().getJSONObject("users").getJSONObject(PHONE).put("password", "654321");
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> dialogTexts().contains("下线通知"));
        assertTrue(dialogTexts().contains("您的登录身份已过期,请重新登录。"));
        // The saved user is removed after the refusal.
        assertNull(UserSession.userInfoStore.load(app));
    }

    /** The backend answers "失效的token"; Main logs out (city kept), says so, and "重新登录" opens login. */
    @Test
    public void expiredTokenForcesLogout() {
        login();
        CityBean city = new CityBean();
        city.setName("长沙市");
        UserSession.cityBeanStore.save(app, city);
        // With no tokens on the backend, the saved user's token is invalid for the next request.
        backend.state().getJSONObject("tokens").clear();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Main starts itself with type exitLogin; newIntent delivers that Intent to the same
        // instance, which then shows the dialog.
        Intent exit = awaitStarted(main, MainActivity.class);
        assertEquals("exitLogin", exit.getStringExtra("type"));
        controller.newIntent(exit);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog shows, in order, the title, the message and its two buttons.
        assertEquals("[下线通知, 您的账号在另外一台手机已经登录。, 退出, 重新登录]", texts(dialog.getWindow().getDecorView()).toString());
        assertNull(UserSession.userInfoStore.load(app));
        // The logout clears the user but keeps the chosen city.
        assertEquals("长沙市", UserSession.cityBeanStore.load(app).getName());
        assertTrue(sent("101", "exit_login") != null);
        dialog.findViewById(R.id.dialog_button_finish).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Started offline, Home shows the banner (it opens the wireless settings); the network's return hides it and reloads. */
    @Test
    public void networkStateReachesHome() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so it can be restored later.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView banner = (TextView) home(main).findViewById(R.id.tv_no_net);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertFalse(screenText(main).contains("春季养生小知识"));
        banner.performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Restoring the info alone is not enough: the registered callbacks have to be told that a
        // network is available.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Both broadcasts, 102 and 106, carry state "false" for noNetState.
        assertEquals("false", sent("102", "noNetState").getStringExtra("state"));
        assertEquals("false", sent("106", "noNetState").getStringExtra("state"));
        await(() -> screenText(main).contains("春季养生小知识"));
        assertEquals(View.GONE, banner.getVisibility());
    }

    /** The first back press only warns; after 2 s the warning starts over. (The second press in time calls System.exit.) */
    @Test
    public void backTwiceToLeave() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Idling for 2100 ms goes past the 2 s window, so the next press counts as a first press
        // again and shows a second toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
    }

    /**
     * The handler SampleApplicationLike installs writes the crash to utils.CacheUtils' crash folder and
     * shows its message. uncaughtException then sleeps 3 s and calls System.exit, so the test runs the part
     * before that (handleException) and leaves the exit out.
     */
    @Test
    public void crashIsLoggedAndAnnounced() throws Exception {
        // With external storage mounted, the handler has a place to write the log.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        // handleException is private, so it is called by reflection on the installed handler.
        Method handle = CrashHandler.class.getDeclaredMethod("handleException", Throwable.class);
        handle.setAccessible(true);
        assertTrue((Boolean) handle.invoke(handler, new IllegalStateException("体检列表为空", new NullPointerException("reportId"))));
        File[] logs = new File(CacheUtils.getCrashLogDir()).listFiles();
        assertEquals(1, logs.length);
        // The name is crash- followed by a date and time and a number, with the .log suffix.
        assertTrue(logs[0].getName(), logs[0].getName().matches("crash-\\d{4}-\\d\\d-\\d\\d-\\d\\d-\\d\\d-\\d\\d-\\d+\\.log"));
        String log = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
        assertTrue(log.contains("java.lang.IllegalStateException: 体检列表为空"));
        assertTrue(log.contains("java.lang.NullPointerException: reportId"));
        assertTrue(log.contains("versionName="));
        // The message toast may be posted, so the test waits for it instead of reading it at once.
        await(() -> "很抱歉,程序出现异常,即将退出。".equals(toastText()));
    }

    /** The journal button only says it is coming. */
    @Test
    public void journalButtonOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home(main).findViewById(R.id.iv_journal).performClick();
        assertEquals("开发中，敬请期待", toastText());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The report entry asks for a login, then opens the reports waiting; with none waiting, the report list. */
    @Test
    public void reportEntryOpensWaitingReportsOrList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home(main).findViewById(R.id.iv_presentation).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        login();
        // The waiting reports are requested after login, so the start of that screen is waited
        // for.
        Intent waiting = awaitStarted(main, UnReceivesPresentationActivity.class);
        // The list of 3 waiting reports travels under the extra named by ActivityNavigator.codeOk.
        assertEquals(3, ((List<?>) waiting.getSerializableExtra(ActivityNavigator.codeOk)).size());
        home(main).findViewById(R.id.iv_presentation).performClick();
        assertEquals(UnReceivesPresentationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With no waiting reports on the backend, a new Main that has finished its requests opens
        // the report list.
        backend.state().getJSONObject("waiting").remove(PHONE);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitQuiet();
        home(again).findViewById(R.id.iv_presentation).performClick();
        assertEquals(PresentationListActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers

    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty list is returned when there is no dialog or the latest one is closed, so
        // await() can poll this without a null check.
        return dialog == null || !dialog.isShowing() ? new ArrayList<String>() : texts(dialog.getWindow().getDecorView());
    }

    private List<CityBean> cities() {
        // A new DataCache under the same name reads whatever list was stored under it.
        DataCache cache = new DataCache(app, "cityList");
        return cache.load("", cache, CityBean.class);
    }

    static View home(MainActivity main) {
        // The Home tab is found by fragment type; an AssertionError is thrown if none is attached.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomePageFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Home tab");
    }

    /** The next start of an activity of this class (Robolectric keeps one queue of started activities for all). */
    static Intent awaitStarted(Activity activity, Class<?> target) {
        // A one-element array lets the lambda keep what it read. Each poll takes one Intent off
        // the queue, and Intents for other classes are dropped.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && target.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    /** The last broadcast with this action and "type" extra, or null. */
    Intent sent(String action, String type) {
        Intent found = null;
        // Every recorded broadcast is checked and the last match is kept, so a later one replaces
        // an earlier one.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction()) && type.equals(intent.getStringExtra("type"))) {
                found = intent;
            }
        }
        return found;
    }

    /** ToastUtil shows its text in the custom view's tv_message; plain toasts carry it themselves. */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with no view, or with a view that has no tv_message, falls back to the toast's
        // own text.
        View message = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until every request sent has been answered and delivered. */
    static void awaitQuiet() {
        try {
            // OkGo keeps its pending requests in a private list named calls, read here by
            // reflection; reads happen under that list's lock.
            Field field = OkGo.class.getDeclaredField("calls");
            field.setAccessible(true);
            List<?> calls = (List<?>) field.get(OkGo.getInstance());
            await(() -> {
                synchronized (calls) {
                    return calls.isEmpty();
                }
            });
        } catch (ReflectiveOperationException e) {
            // Missing the field or failing to read it makes the test fail, not pass silently.
            throw new AssertionError(e);
        }
    }
}
