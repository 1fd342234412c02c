package com.fenroria.healthtool;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import android.support.design.widget.TextInputLayout;

import com.alibaba.fastjson.JSONObject;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.activitys.personal.LoginActivity;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.network.HttpRequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend replacement on a free port for each test and points the app at it through the
 * system property that the OkGo replacement reads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer backend;

    /** The seed user of the backend replacement. */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("healthtool.backend", backend.url());
        // Robolectric keeps the app's statics from one test to the next in a run; a new process has none.
        ActivityNavigator.clearSession();
        UserSession.userInfoStore = new UserSession<>("userInfo");
        UserSession.cityBeanStore = new UserSession<>("cityBean");
        HttpRequestManager.getInstance().loadingDialog = null;
        MainActivity.isReloginNeeded = false;
        // ButterKnife ignores every click while its static flag waits for a post that a test may leave unrun.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Logs the seed user in through the login screen, as a user does. */
    protected LoginActivity login() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextInputLayout) activity.findViewById(R.id.tl_user_name)).getEditText().setText(PHONE);
        ((TextInputLayout) activity.findViewById(R.id.tl_password)).getEditText().setText(PASSWORD);
        activity.findViewById(R.id.tv_login).performClick();
        await(new Condition() {
            public boolean holds() {
                return stored() != null;
            }
        });
        return activity;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The user the app keeps. */
    protected static UserBean stored() {
        return UserSession.userInfoStore.load(RuntimeEnvironment.getApplication());
    }

    /** The seed user's record in the backend replacement. */
    protected JSONObject account() {
        return backend.state().getJSONObject("users").getJSONObject(PHONE);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Runs the main looper until the condition holds (network answers arrive on background threads). */
    protected static void await(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected interface Condition {
        boolean holds();
    }

    /** Every shown text of the view tree, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The message of the latest toast (utils.ToastUtil shows it in its own view), or null. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_message)).getText().toString();
    }

    protected static String screenText(Activity activity) {
        return texts(activity.getWindow().getDecorView()).toString();
    }
}
