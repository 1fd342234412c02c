/*
 * Tests the account screens and the settings reached from the Me tab, each driven from the screen
 * where a user starts it. The screens covered are the login gate, login, register and forgotten
 * password. Assertions read the test backend's state and the user saved on the device through
 * stored(), so each change is checked on both sides. Small helpers do the repeated steps. One
 * checks an intent's target before building that screen. Another taps and drains the main looper.
 * Others wait for an activity to finish or some text to appear, or move the clock forward.
 * openSettings keeps the MainActivity in the main field so the logout test can still reach the Me
 * tab once settings is open.
 */
package com.fenroria.healthtool.activitys.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.design.widget.TextInputLayout;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenroria.healthtool.AppTestBase;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.a.PreferenceUtils;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.activitys.home.MedicalAppointmentActivity;
import com.fenroria.healthtool.activitys.home.PackageDetailsActivity;
import com.fenroria.healthtool.bean.home.CityBean;
import com.fenroria.healthtool.bean.home.PackageIdBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.fragments.personal.PersonalCoreFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs and the Me tab's settings jobs, each from where a user starts it. */
public class AccountJobsTest extends AppTestBase {

    /**
     * Checks that the intent names the expected class before building it, so a wrong navigation
     * fails here. The intent must be explicit, because one with no component fails on
     * getComponent.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap, then the main thread runs what it posted (ButterKnife's debounce re-enables clicks there). */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric removes the intent from the started queue as it hands it back, so each call sees
     * the next one; it gives null when nothing was started.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void type(Activity a, int layoutId, String text) {
        ((TextInputLayout) a.findViewById(layoutId)).getEditText().setText(text);
    }

    /**
     * String.valueOf turns a missing error into the text "null" instead of throwing, so
     * assertEquals reports a plain mismatch.
     */
    private static String error(Activity a, int layoutId) {
        return String.valueOf(((TextInputLayout) a.findViewById(layoutId)).getError());
    }


    /**
     * Joins the texts of the most recently created dialog's window, whether or not it is still
     * showing.
     */
    private static String dialogText() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    /**
     * Polls with await until the activity is finishing, which covers screens that close after a
     * backend reply.
     */
    private static void finished(final Activity a) {
        await(new Condition() {
            public boolean holds() {
                return a.isFinishing();
            }
        });
    }

    /**
     * Polls until the text appears anywhere in the activity's views; used for snackbar messages
     * that arrive after a request.
     */
    private static void snackbar(final Activity a, final String text) {
        await(new Condition() {
            public boolean holds() {
                return screenText(a).contains(text);
            }
        });
    }

    /**
     * Moves the main looper's clock forward by ms and runs whatever falls due, for screens that
     * act after a delay.
     */
    private static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** The launcher, Me tab, then 设置, as a user opens settings. */
    private MainActivity main;

    private SettingActivity openSettings() {
        // Stored in main so a later step can use the Me tab and its fragment after settings has
        // opened on top.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_personal_core));
        click(main.findViewById(R.id.rl_setting));
        return start(SettingActivity.class, next(main));
    }

    /** The city as Home holds it once located (Home sends it to the appointment screen). */
    private static CityBean changsha() {
        // Holds the code and name the appointment screen reads from its codeOk extra.
        CityBean city = new CityBean();
        city.setCode("hn_cs");
        city.setName("长沙市");
        return city;
    }

    private String password(String phone) {
        // Reads the password the backend holds for the phone, so a change is confirmed on the
        // server side.
        return backend.state().getJSONObject("users").getJSONObject(phone).getString("password");
    }

    // ---- log in, through the login gate

    @Test
    public void gateSendsToLoginThenOnToTargetWithItsExtraAndLoadsTheSavedUser() {
        // Carries the city under codeOk, in the same way Home sends it.
        Intent fromHome = new Intent(RuntimeEnvironment.getApplication(), MedicalAppointmentActivity.class);
        fromHome.putExtra(ActivityNavigator.codeOk, changsha());
        MedicalAppointmentActivity packages = start(MedicalAppointmentActivity.class, fromHome);
        final ListView list = (ListView) packages.findViewById(R.id.lv_data);
        // Waits for the backend's three packages to load before tapping one.
        await(new Condition() {
            public boolean holds() {
                return list.getAdapter().getCount() == 3;
            }
        });
        // Position 1 is the second package, pk2; getView builds a row to pass with the click.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // nobody stored: the gate opens login
        LoginActivity login = start(LoginActivity.class, next(packages));
        assertFalse(ActivityNavigator.loggedIn);
        type(login, R.id.tl_user_name, PHONE);
        type(login, R.id.tl_password, PASSWORD);
        click(login.findViewById(R.id.tv_login));
        finished(login);

        // After login the token maps back to PHONE in the backend, and the stored user keeps the
        // password and the profile's call name.
        UserBean user = stored();
        assertEquals(PHONE, backend.state().getJSONObject("tokens").getString(user.getToken()));
        assertEquals(PASSWORD, user.getPassword());
        assertEquals("张三", user.getUser().getCallName());
        // Login goes on to the screen first asked for, with the pk2 extra intact.
        Intent target = next(login);
        assertEquals("pk2", ((PackageIdBean) target.getSerializableExtra(ActivityNavigator.codeOk)).getPackageId());
        PackageDetailsActivity details = start(PackageDetailsActivity.class, target);
        String url = shadowOf((WebView) details.findViewById(R.id.wb_url)).getLastLoadedUrl();
        // The details page loads the package route with the token and clientId appended.
        assertTrue(url, url.contains("#/product/detail/pk2?token=" + user.getToken() + "&clientId=" + user.getClientId()));

        // with the user stored, the gate goes straight on
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        target = next(packages);
        assertEquals(PackageDetailsActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("pk1", ((PackageIdBean) target.getSerializableExtra(ActivityNavigator.codeOk)).getPackageId());
    }

    @Test
    public void loginMistakes() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.tl_user_name, PHONE);
        click(login.findViewById(R.id.tv_login));
        // An empty password is refused on the field itself.
        assertEquals("密码不能为空", error(login, R.id.tl_password));

        type(login, R.id.tl_password, "654321");
        click(login.findViewById(R.id.tv_login));
        // A wrong password brings up a failure dialog; the wait covers the backend reply.
        await(new Condition() {
            public boolean holds() {
                return ShadowDialog.getLatestDialog().isShowing() && dialogText().contains("登录失败");
            }
        });
        assertTrue(dialogText(), dialogText().contains("用户名或密码错误,请重新输入"));
        // A failed login leaves nothing stored.
        assertNull(stored());
    }

    // ---- register

    @Test
    public void registerWithSmsCodeAndAgreementThenBackToLoginWithPhone() {
        String phone = "13900000001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_register));
        // The intent is kept so register's result can be fed back to login at the end.
        final Intent forResult = next(login);
        RegisterActivity register = start(RegisterActivity.class, forResult);
        type(register, R.id.tl_phone_number, phone);
        click(register.findViewById(R.id.tv_get_code));
        snackbar(register, "验证码发送成功");
        // Uses the code the backend last sent to this phone.
        type(register, R.id.tl_phone_code, backend.lastCode(phone));
        type(register, R.id.tl_password, "abc123");
        type(register, R.id.tl_confirm_password, "abc123");

        // The agreement link opens a page titled 注册协议 whose URL ends with the registration text.
        click(register.findViewById(R.id.tv_register_agreement));
        LookTextActivity agreement = start(LookTextActivity.class, next(register));
        assertTrue(screenText(agreement).contains("注册协议"));
        assertTrue(shadowOf((WebView) agreement.findViewById(R.id.wb_url)).getLastLoadedUrl().endsWith("/utils/reg.html"));

        // Ticks the agreement box before submitting.
        click(register.findViewById(R.id.cb_agree));
        click(register.findViewById(R.id.tv_register));
        finished(register);
        assertEquals("注册成功,请登录账号", toast());
        // The backend now holds the new account with its password.
        assertEquals("abc123", password(phone));
        // Delivering register's result to login fills the new phone into the user-name field.
        shadowOf(login).receiveResult(forResult, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertEquals(phone, ((TextInputLayout) login.findViewById(R.id.tl_user_name)).getEditText().getText().toString());
    }

    @Test
    public void registerPasswordsThatDiffer() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.tl_phone_number, "13900000001");
        type(register, R.id.tl_phone_code, "123456");
        type(register, R.id.tl_password, "abc123");
        type(register, R.id.tl_confirm_password, "abc124");
        click(register.findViewById(R.id.cb_agree));
        click(register.findViewById(R.id.tv_register));
        assertEquals("两次密码输入不一致", error(register, R.id.tl_confirm_password));
        // Mismatched passwords stop registration before any account reaches the backend.
        assertFalse(backend.state().getJSONObject("users").containsKey("13900000001"));
    }

    // ---- forgot password

    @Test
    public void forgotPasswordCodeCheckNewPasswordThenLogInWithIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.tl_user_name, PHONE);
        // The phone typed on login is where the code goes, as lastCode(PHONE) shows.
        click(login.findViewById(R.id.tv_forget_password));
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class, next(login));
        assertTrue(screenText(forget).contains("找回密码"));
        click(forget.findViewById(R.id.tv_get_code));
        snackbar(forget, "验证码发送成功");
        type(forget, R.id.tl_phone_code, backend.lastCode(PHONE));
        click(forget.findViewById(R.id.tv_next));
        finished(forget);

        // The code check finishes the forget screen and starts the new-password screen.
        SettingPasswordActivity newPassword = start(SettingPasswordActivity.class, next(forget));
        type(newPassword, R.id.tl_password, "newpass1");
        type(newPassword, R.id.tl_confirm_password, "newpass1");
        click(newPassword.findViewById(R.id.tv_submit));
        finished(newPassword);
        assertEquals("新密码设置成功", toast());
        // The backend password is replaced.
        assertEquals("newpass1", password(PHONE));

        // A fresh login with the new password succeeds, and that password is saved on the device.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.tl_user_name, PHONE);
        type(again, R.id.tl_password, "newpass1");
        click(again.findViewById(R.id.tv_login));
        finished(again);
        assertEquals("newpass1", stored().getPassword());
    }

    @Test
    public void forgotPasswordMistakes() {
        // Built by hand with the findPassword type and the phone under codeOk.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class);
        intent.putExtra("type", "findPassword");
        intent.putExtra(ActivityNavigator.codeOk, PHONE);
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class, intent);
        // Tapping next with no code shows a field error.
        click(forget.findViewById(R.id.tv_next));
        assertEquals("验证码不能为空", error(forget, R.id.tl_phone_code));

        SettingPasswordActivity newPassword = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        type(newPassword, R.id.tl_password, "newpass1");
        type(newPassword, R.id.tl_confirm_password, "newpass2");
        click(newPassword.findViewById(R.id.tv_submit));
        assertEquals("两次密码输入不一致", error(newPassword, R.id.tl_confirm_password));
        // Mismatched new passwords leave the backend password as it was.
        assertEquals(PASSWORD, password(PHONE));
    }

    // ---- settings

    @Test
    public void settingsShowVersionAndSendToLoginWithoutUser() {
        SettingActivity settings = openSettings();
        // The version label reads V1.0.0.
        assertEquals("V1.0.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        // With no user, logging out only reports being offline, and changing the password sends
        // the user to login.
        click(settings.findViewById(R.id.tv_exit_login));
        assertTrue(screenText(settings).contains("您已经处于离线状态"));
        click(settings.findViewById(R.id.rl_edit_password));
        assertEquals(LoginActivity.class.getName(), next(settings).getComponent().getClassName());
    }

    // ---- change password

    @Test
    public void changePasswordFromSettings() {
        // Logs in first so settings opens with a user.
        login();
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.rl_edit_password));
        EditPasswordActivity edit = start(EditPasswordActivity.class, next(settings));
        type(edit, R.id.tl_original_password, PASSWORD);
        type(edit, R.id.tl_password, "abcdef");
        type(edit, R.id.tl_confirm_password, "abcdef");
        click(edit.findViewById(R.id.tv_submit));
        finished(edit);
        assertEquals("密码修改成功", toast());
        assertEquals("abcdef", password(PHONE));
        // The change reaches both the backend and the saved user.
        assertEquals("abcdef", stored().getPassword());
    }

    @Test
    public void changePasswordEmptyOriginal() {
        login();
        EditPasswordActivity edit = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
        type(edit, R.id.tl_password, "abcdef");
        type(edit, R.id.tl_confirm_password, "abcdef");
        click(edit.findViewById(R.id.tv_submit));
        // An empty original password is refused on its field, and the backend keeps the old
        // password.
        assertEquals("原始密码不能为空", error(edit, R.id.tl_original_password));
        assertEquals(PASSWORD, password(PHONE));
    }

    // ---- report privacy on and off

    private static void tap(View v) {
        // Sends ACTION_DOWN and then ACTION_UP 50 ms later at (5, 5), so the switch receives a
        // full touch sequence.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void privacyOnAndOffAfterPasswordCheck() {
        login();
        final SettingActivity settings = openSettings();
        View sw = settings.findViewById(R.id.sw_privacy);
        JSONObject profile = backend.state().getJSONObject("users").getJSONObject(PHONE).getJSONObject("user");
        // Privacy starts off for this user.
        assertFalse(settings.sw_privacy.isOn());

        // The switch shows on as soon as it is touched, before the password is confirmed, and a
        // dialog asks for it.
        tap(sw);
        assertTrue(settings.sw_privacy.isOn());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialogText().contains("开启隐私保护"));
        ((TextView) dialog.findViewById(R.id.et_content)).setText("000000");
        // A wrong password gives a toast, and the same dialog takes the next try.
        click(dialog.findViewById(R.id.tv_submit));
        assertEquals("您输入的密码有误", toast());
        ((TextView) dialog.findViewById(R.id.et_content)).setText(PASSWORD);
        click(dialog.findViewById(R.id.tv_submit));
        snackbar(settings, "密码保护已开启");
        // Turning it on stores "1" both in the backend profile and on the device.
        assertEquals("1", profile.getString("viewReportNeedPasswd"));
        assertEquals("1", stored().getUser().getViewReportNeedPasswd());

        tap(sw);
        // The reverse touch reuses the same dialog object, now asking to turn protection off.
        assertFalse(settings.sw_privacy.isOn());
        assertTrue(dialog.isShowing());
        assertTrue(dialogText().contains("关闭隐私保护"));
        ((TextView) dialog.findViewById(R.id.et_content)).setText(PASSWORD);
        click(dialog.findViewById(R.id.tv_submit));
        snackbar(settings, "密码保护已关闭");
        // Turning it off stores "2" on both sides.
        assertEquals("2", profile.getString("viewReportNeedPasswd"));
        assertEquals("2", stored().getUser().getViewReportNeedPasswd());
    }

    // ---- clear the cache

    @Test
    public void clearCacheKeepsUserCityAndPushId() throws Exception {
        login();
        Context app = RuntimeEnvironment.getApplication();
        // Before clearing, the app has a saved city, a 4096-byte file in the cache directory and a
        // push identifier.
        UserSession.cityBeanStore.save(app, changsha());
        File junk = new File(app.getCacheDir(), "junk.bin");
        FileOutputStream out = new FileOutputStream(junk);
        out.write(new byte[4096]);
        out.close();
        String pushId = (String) PreferenceUtils.getPref(app, "identifier", "");
        assertFalse(pushId.isEmpty());

        SettingActivity settings = openSettings();
        TextView size = (TextView) settings.findViewById(R.id.tv_clear_cache);
        // The cache size is shown in KB.
        assertTrue(size.getText().toString(), size.getText().toString().endsWith("KB"));
        click(settings.findViewById(R.id.rl_clear_cache));
        // The clear reports its result after a delay, so the clock is moved forward 1500 ms.
        later(1500);
        assertTrue(screenText(settings).contains("缓存清除成功"));
        // The size drops to 0.0KB and the file is gone, while the logged-in user, saved city and
        // push identifier all survive.
        assertEquals("0.0KB", size.getText().toString());
        assertFalse(junk.exists());
        assertEquals(PHONE, stored().getUserName());
        assertEquals("hn_cs", UserSession.cityBeanStore.load(app).getCode());
        assertEquals(pushId, PreferenceUtils.getPref(app, "identifier", ""));
    }

    // ---- about

    @Test
    public void aboutHotlineDials() {
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.rl_about_me));
        AboutWeActivity about = start(AboutWeActivity.class, next(settings));
        // The hotline opens the dialer with ACTION_DIAL and a tel: number, placing no call.
        click(about.findViewById(R.id.tv_call_phone));
        Intent dial = next(about);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-0000-000", dial.getDataString());
    }

    // ---- log out

    @Test
    public void logoutClearsUserAndMeTabAndGateAsksForLoginAgain() {
        login();
        SettingActivity settings = openSettings();
        TextView name = null;
        // Finds the Me tab's fragment to read the name it shows; name stays null if that fragment
        // is absent.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalCoreFragment) {
                name = (TextView) f.getView().findViewById(R.id.tv_user_name);
            }
        }
        assertEquals("张三", name.getText().toString());
        // While logged in, the family row opens the members screen directly.
        click(main.findViewById(R.id.rl_family_members));
        assertEquals(MemberOfFamilyActivity.class.getName(), next(main).getComponent().getClassName());
        click(settings.findViewById(R.id.tv_exit_login));
        assertTrue(dialogText().contains("退出登录"));
        // Confirms the logout dialog, and the clock then moves past the delay before the screen
        // closes.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_finish));
        later(1500);
        assertTrue(settings.isFinishing());
        // Logout clears the stored user, resets the Me tab name to 点击登录 and routes the family row
        // through login again.
        assertNull(stored());
        assertEquals("点击登录", name.getText().toString());
        click(main.findViewById(R.id.rl_family_members));
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }
}
