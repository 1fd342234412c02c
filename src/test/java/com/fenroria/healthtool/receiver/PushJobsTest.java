/*
 * Robolectric tests that play what the push library and the system send, as broadcasts or network
 * callbacks, and then watch the launcher's fragments and other screens react. Each test changes
 * the backend state or sends an intent, then waits with the base class's await on a Condition. It
 * then checks badges, names, banners or lists, together with the backend record. The private
 * helpers find a fragment's view by type or a list row by its text, and call every registered
 * network callback in turn.
 */
package com.fenroria.healthtool.receiver;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenroria.healthtool.AppTestBase;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.PreferenceUtils;
import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.activitys.home.MessageListActivity;
import com.fenroria.healthtool.activitys.home.MoreInformationActivity;
import com.fenroria.healthtool.activitys.home.MyMessageActivity;
import com.fenroria.healthtool.activitys.home.UnReceivesPresentationActivity;
import com.fenroria.healthtool.fragments.archives.MyArchivesFragment;
import com.fenroria.healthtool.fragments.home.HomePageFragment;
import com.fenroria.healthtool.fragments.personal.PersonalCoreFragment;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The XG push receiver of the manifest, push registration, and the in-app receivers 101/102/105/106/107. */
public class PushJobsTest extends AppTestBase {

    @Test
    public void pushMessageRefreshesHomeBadgeAndItsClickOpensTheApp() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = fragment(main, HomePageFragment.class);
        // The badge starts at the seeded unread count of 4; one more unread message below must
        // raise it to 5.
        awaitText((TextView) home.findViewById(R.id.tv_message), "4");

        // The backend has a new unread report message and XG shows its notification.
        JSONObject message = JSONObject.parseObject("{\"id\":\"msg9\",\"readState\":\"0\",\"bizTypeCode\":\"upload_report\","
                + "\"bizTypeName\":\"报告上传\",\"content\":\"您有新的体检报告\",\"createdDate\":\"2017-06-01 09:00:00\",\"msgUrl\":\"\"}");
        // The message goes straight into the backend state, unread and at the head of testReport,
        // as if the backend had just created it.
        backend.state().getJSONObject("users").getJSONObject(PHONE).getJSONObject("messages").getJSONArray("testReport").add(0, message);
        Application app = RuntimeEnvironment.getApplication();
        // This is the broadcast the push library sends when it shows a notification; the receiver
        // declared in the manifest gets it.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK_TYPE, XGPushBaseReceiver.FEEDBACK_NOTIFICATION_SHOWED));
        awaitText((TextView) home.findViewById(R.id.tv_message), "5");
        boolean listRefresh = false;
        // getBroadcastIntents records every broadcast sent, this test's own included, so one list
        // refresh among them is enough.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            listRefresh |= "com.fenroria.healthtool.activity.UPDATE_LISTVIEW".equals(sent.getAction());
        }
        assertTrue(listRefresh);

        // The user taps the notification: the app opens.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK_TYPE, XGPushBaseReceiver.FEEDBACK_NOTIFICATION_CLICKED)
                .putExtra(XGPushBaseReceiver.EXTRA_MSG_ID, 9L).putExtra(XGPushBaseReceiver.EXTRA_TITLE, "报告上传")
                .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, "您有新的体检报告")
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"msgType\":\"upload_report\",\"url\":\"\"}"));
        // Idling runs whatever the receiver posted before the started intent is read; Looper is
        // named in full because it is not imported.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void loginSendsTheTokenThatPushRegistrationStored() {
        Application app = RuntimeEnvironment.getApplication();
        String device = app.getSharedPreferences("xg_push_stub", Context.MODE_PRIVATE).getString("token", null);
        assertNotNull(device);
        assertEquals("registered at start", device, PreferenceUtils.getPref(app, "identifier", ""));
        // With the token gone (a failed registration at start), login registers again before it sends.
        PreferenceUtils.putPref(app, "identifier", "");
        login();
        // After login the identifier preference holds the same token again, so login registered
        // anew rather than sending an empty token.
        assertEquals(device, PreferenceUtils.getPref(app, "identifier", ""));
        // The backend stores the deviceToken of the login request on the account, which shows the
        // token was sent.
        assertEquals(device, backend.state().getJSONObject("users").getJSONObject(PHONE).getString("deviceToken"));
    }

    @Test
    public void readingAMessageRefreshesMyMessagesAndTheHomeBadge() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View home = fragment(main, HomePageFragment.class);
        awaitText((TextView) home.findViewById(R.id.tv_message), "4");
        home.findViewById(R.id.fl_right).performClick();
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        final RecyclerView rows = (RecyclerView) messages.findViewById(R.id.rv_message);
        await(new Condition() {
            public boolean holds() {
                return row(rows, "体检报告") != null;
            }
        });
        // Before reading, the report section shows an unread count of 1.
        assertTrue(texts(row(rows, "体检报告")).contains("1"));
        row(rows, "体检报告").findViewById(R.id.ll_item).performClick();
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(messages).getNextStartedActivityForResult().intent).setup().get();
        row((ViewGroup) list.findViewById(R.id.lv_data), "您有新的体检报告待领取").findViewById(R.id.ll_item).performClick();

        // No result is handed back to My Messages, so its row has to lose the count without
        // onActivityResult.
        await(new Condition() {
            public boolean holds() {
                return !texts(row(rows, "体检报告")).contains("1");
            }
        });
        // The home badge drops from 4 to 3 once the one message is read.
        awaitText((TextView) home.findViewById(R.id.tv_message), "3");
        // The backend marks the message with readState 1, the value it sets when the request
        // carries none.
        assertEquals("1", backend.state().getJSONObject("users").getJSONObject(PHONE).getJSONObject("messages")
                .getJSONArray("testReport").getJSONObject(0).getString("readState"));
        assertEquals(UnReceivesPresentationActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void networkStateFromTheHostTogglesTheOfflineBanners() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = fragment(main, HomePageFragment.class);
        final View homeBanner = home.findViewById(R.id.tv_no_net);
        final View moreButton = home.findViewById(R.id.ll_more_information);
        await(new Condition() {
            public boolean holds() {
                return moreButton.getVisibility() == View.VISIBLE;
            }
        });
        moreButton.performClick();
        MoreInformationActivity more = Robolectric.buildActivity(MoreInformationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        final RecyclerView news = (RecyclerView) more.findViewById(R.id.rv_refresh);
        await(new Condition() {
            public boolean holds() {
                return texts(news).contains("高血压的日常管理");
            }
        });
        final View moreBanner = more.findViewById(R.id.tv_no_net);

        // The connection drops; the system reports a network that is not connected.
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected info is kept so it can be restored when the network returns.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The arguments are detailed state, type, subtype, availability and state: a Wi-Fi network
        // that is available but not connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // onAvailable is called even for the dropped connection, so the banners must follow the
        // active network info rather than which callback ran.
        networkAvailable(cm);
        assertEquals(View.VISIBLE, homeBanner.getVisibility());
        assertEquals(View.VISIBLE, moreBanner.getVisibility());

        // It comes back: banners go and both pages reload (and show the news published meanwhile).
        backend.state().getJSONArray("news").add(1, JSONObject.parseObject("{\"id\":\"n7\",\"title\":\"夏季防暑\","
                + "\"picUrl\":\"/news/n7.jpg\",\"source\":\"健康管家\",\"releaseDate\":\"2017-06-01\",\"outLink\":\"0\",\"linkUrl\":\"\"}"));
        shadowOf(cm).setActiveNetworkInfo(online);
        networkAvailable(cm);
        // The banners must be GONE, not INVISIBLE, so they take no space once online.
        assertEquals(View.GONE, homeBanner.getVisibility());
        assertEquals(View.GONE, moreBanner.getVisibility());
        final View homeNews = home.findViewById(R.id.rv_refresh);
        await(new Condition() {
            public boolean holds() {
                return texts(news).contains("夏季防暑") && texts(homeNews).contains("夏季防暑");
            }
        });
    }

    @Test
    public void loginRefreshesMeArchivesAndHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = (TextView) fragment(main, HomePageFragment.class).findViewById(R.id.tv_message);
        main.findViewById(R.id.ll_personal_core).performClick();
        TextView meName = (TextView) fragment(main, PersonalCoreFragment.class).findViewById(R.id.tv_user_name);
        TextView archivesName = (TextView) fragment(main, MyArchivesFragment.class).findViewById(R.id.tv_user_name);
        assertEquals("点击登录", meName.getText().toString());
        // The badge is hidden while logged out.
        assertEquals(View.GONE, badge.getVisibility());

        // One login has to update all three fragments, which are awaited in turn.
        login();
        awaitText(meName, "张三");
        awaitText(archivesName, "张三");
        awaitText(badge, "4");
    }

    // ---- helpers

    /** What the system does when a network comes up: the callbacks MainActivity registered. */
    private static void networkAvailable(ConnectivityManager cm) {
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            // The shadow lists the callbacks the app registered with this manager, and each gets a
            // new Network with net id 1.
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Idling runs the UI work the callbacks posted before the tests assert.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View fragment(MainActivity main, Class<?> type) {
        // The first attached fragment of the type wins. When there is none, null is returned and
        // callers throw on findViewById.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /** The row (direct child of the list) showing the text. */
    private static View row(ViewGroup list, String text) {
        // Only direct children are checked, and a RecyclerView holds only its bound rows, so a row
        // scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits until the view is visible with the text. */
    private static void awaitText(final TextView view, final String text) {
        await(new Condition() {
            public boolean holds() {
                // Both must hold, so a hidden badge that already shows the right text does not
                // count.
                return view.getVisibility() == View.VISIBLE && text.equals(view.getText().toString());
            }
        });
    }
}
