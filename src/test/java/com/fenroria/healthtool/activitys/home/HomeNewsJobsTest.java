/*
 * Robolectric tests of the Home tab and the screens it opens: news with an offline copy and
 * pull-to-refresh, native and web articles, the paged news list kept in greenDAO, the unread badge
 * and message categories, and city choice with location. Each test edits the backend state from
 * AppTestBase and builds activities with Robolectric.buildActivity. It then waits with await or
 * advanceUntil before checking views, DataCache, greenDAO or UserSession.cityBeanStore. Losing the
 * network is done by setting the shadow ConnectivityManager's active network to null, and the
 * network info captured at construction restores it. The located city comes from the CityGeocoder
 * shadow, so locateIn has to run before the activity that asks for a location is built.
 */
package com.fenroria.healthtool.activitys.home;

import android.Manifest;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenroria.healthtool.AppTestBase;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.DataCache;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.application.SampleApplicationLike;
import com.fenroria.healthtool.bean.home.CityBean;
import com.fenroria.healthtool.bean.home.MyMessageListBean;
import com.fenroria.healthtool.dao.InformationBean;
import com.fenroria.healthtool.dao.InformationPageBean;
import com.fenroria.healthtool.fragments.home.HomePageFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static com.fenroria.healthtool.activitys.home.ShellJobsTest.awaitStarted;
import static com.fenroria.healthtool.activitys.home.ShellJobsTest.dialogTexts;
import static com.fenroria.healthtool.activitys.home.ShellJobsTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab: news, messages, city. */
/* A phone-sized screen, so the four message categories fit. */
@Config(qualifiers = "w360dp-h760dp", shadows = HomeNewsJobsTest.CityGeocoder.class)
public class HomeNewsJobsTest extends AppTestBase {
    /**
     * The titles the tests expect Home to list on a first start, top to bottom; the offline start
     * must show the same list in the same order.
     */
    private static final List<String> FIRST_FIVE = Arrays.asList("春季养生小知识", "高血压的日常管理", "体检前要注意什么", "世界卫生组织健康主题", "睡眠与健康");
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Captured before any test changes the network, so a test that switched to offline can put the
     * original network back with setActiveNetworkInfo(online).
     */
    private final NetworkInfo online = cm.getActiveNetworkInfo();

    /**
     * Static fields outlive each test's activities, so the city cache key of HomePageFragment and
     * the geocoder's answer are cleared here; otherwise a city located in one test could be seen
     * by the next.
     */
    @Before
    public void nothingLocatedYet() {
        HomePageFragment.cityCacheKey = null;
        CityGeocoder.city = null;
    }

    /** Home shows 5 news, keeps them in DataCache "homeInformation" for an offline start; a pull reloads. */
    @Test
    public void homeNewsKeptAndPullReloads() {
        // The first start runs with the network, fetches the news and fills the DataCache that the
        // offline start below reads.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> news(first.get()).size() == 5);
        assertEquals(FIRST_FIVE, news(first.get()));
        // The first instance is torn down so that the offline instance is a fresh start that can
        // only show what was kept.
        first.pause().stop().destroy();

        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No request can run offline, so running the pending main-thread work is enough for the
        // kept news to appear; no waiting loop is used.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the kept news, in the same order", FIRST_FIVE, news(main));

        shadowOf(cm).setActiveNetworkInfo(online);
        // A new article at the front of the backend list; after the pull it must lead the list,
        // pushing the old fifth title out of the five shown.
        backend.state().getJSONArray("news").add(0, article("n7", "夏季防暑指南"));
        pull(home(main).findViewById(R.id.sw_refresh));
        await(() -> news(main).get(0).equals("夏季防暑指南"));
        assertEquals(Arrays.asList("夏季防暑指南", "春季养生小知识", "高血压的日常管理", "体检前要注意什么", "世界卫生组织健康主题"), news(main));
        // The kept copy is checked by count: six entries after the reload, one more than the five
        // rows Home shows.
        DataCache kept = new DataCache(app, "homeInformation");
        assertEquals(6, kept.load("", kept, InformationBean.class).size());

        // With the backend list emptied, a pull must leave Home with no rows, so a reload replaces
        // the shown news instead of adding to them.
        backend.state().getJSONArray("news").clear();
        pull(home(main).findViewById(R.id.sw_refresh));
        await(() -> news(main).isEmpty());
    }

    /** A news item with outLink "0" opens natively: title, source, date and the article's HTML. */
    @Test
    public void nativeNewsItemOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> news(main).size() == 5);
        // This item has outLink "0", so tapping it starts the native article screen rather than
        // the web one.
        row(home(main).findViewById(R.id.rv_refresh), "高血压的日常管理").performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // Class name and id are joined into one string so a single failure message shows both; the
        // id extra is the article's id, n2.
        assertEquals(HealthInformationNativeActivity.class.getName() + "/n2", open.getComponent().getClassName() + "/" + open.getStringExtra("id"));
        // The captured intent is handed to a separately built activity, since Robolectric records
        // started activities but does not start them.
        HealthInformationNativeActivity article = Robolectric.buildActivity(HealthInformationNativeActivity.class, open).setup().get();
        TextView title = (TextView) article.findViewById(R.id.tv_titles);
        // The article text arrives asynchronously, so the title is awaited before the source, the
        // date and the HTML given to loadDataWithBaseURL are read.
        await(() -> title.getText().toString().equals("高血压的日常管理"));
        assertEquals("健康管家", ((TextView) article.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("2017-05-18", ((TextView) article.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("<p>控制盐的摄入,每日不超过6克。</p>", shadowOf((WebView) article.findViewById(R.id.wb_url)).getLastLoadDataWithBaseURL().data);
    }

    /**
     * More news in pages of 10 (headline above), the next page on reaching the end, all kept in greenDAO
     * (insertInTx, loadAll, load by key) and shown from there when offline.
     */
    @Test
    public void moreNewsInPagesWithOfflineCopy() {
        // Six more articles, n7 to n12, make twelve on the backend, enough for a second page of
        // ten; all twelve show up in greenDAO and in the page record checked below.
        for (int i = 7; i <= 12; i++) {
            backend.state().getJSONArray("news").add(article("n" + i, "健康小贴士" + i));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> news(main).size() == 5);
        home(main).findViewById(R.id.ll_more_information).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        ActivityController<MoreInformationActivity> controller = Robolectric.buildActivity(MoreInformationActivity.class, more).setup();
        RecyclerView list = (RecyclerView) controller.get().findViewById(R.id.rv_refresh);
        // The adapter counts are written as two extra positions plus the rows: nine rows after the
        // first page, eleven once the second page has loaded.
        await(() -> list.getAdapter().getItemCount() == 2 + 9);
        assertTrue(texts(list).contains("春季养生小知识"));
        // Scrolling to the last position is what makes the screen request the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> list.getAdapter().getItemCount() == 2 + 11);
        List<InformationBean> stored = SampleApplicationLike.getDaoSession().getInformationBeanDao().loadAll();
        assertEquals(12, stored.size());
        assertEquals("健康小贴士12", stored.get(11).getTitle());
        // The paging state is kept under the key "InformationPage": page 2, page size 10, 12 in
        // total, compared as one joined string.
        InformationPageBean page = SampleApplicationLike.getDaoSession().getInformationPageBeanDao().load("InformationPage");
        assertEquals("page 2 of 10, 12 in all", "2/10/12", page.getPaginationNo() + "/" + page.getPaginationSize() + "/" + page.getTotal_number());
        controller.pause().stop().destroy();

        shadowOf(cm).setActiveNetworkInfo(null);
        // The same intent as the online start; with no network the screen has to fill the list
        // from greenDAO.
        MoreInformationActivity offline = Robolectric.buildActivity(MoreInformationActivity.class, more).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView copy = (RecyclerView) offline.findViewById(R.id.rv_refresh);
        // Read right after idling, without a wait: the offline list comes from greenDAO and shows
        // all 2 + 11 positions again.
        assertEquals(2 + 11, copy.getAdapter().getItemCount());
        assertTrue(texts(copy).containsAll(Arrays.asList("春季养生小知识", "高血压的日常管理")));
    }

    /** A news item with another outLink opens its linkUrl in the web page. */
    @Test
    public void linkedNewsItemOpensAsWebPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> news(main).size() == 5);
        // This item's outLink is not "0", so the tap goes to the web screen, which loads the
        // item's linkUrl under a fixed title.
        row(home(main).findViewById(R.id.rv_refresh), "世界卫生组织健康主题").performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(HealthInformationWebActivity.class.getName(), open.getComponent().getClassName());
        HealthInformationWebActivity page = Robolectric.buildActivity(HealthInformationWebActivity.class, open).setup().get();
        assertEquals("https://www.who.int/", shadowOf((WebView) page.findViewById(R.id.wb_url)).getLastLoadedUrl());
        assertEquals("健康资讯", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The badge is the sum of the four unread counts (1 + 1 + 3 + 1), and shows 99 above 99. */
    @Test
    public void badgeSumsTheUnreadCounts() {
        // The badge counts the logged-in user's messages, so the test logs in first.
        login();
        JSONObject messages = backend.state().getJSONObject("users").getJSONObject(PHONE).getJSONObject("messages");
        // Two more unread test reports raise that category from 1 to 3, so the badge reads 1 + 1 +
        // 3 + 1 = 6.
        messages.getJSONArray("testReport").add(message("r1"));
        messages.getJSONArray("testReport").add(message("r2"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = (TextView) home(main).findViewById(R.id.tv_message);
        // The counts come from a request, so the badge is only checked once it has become visible.
        await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("6", badge.getText().toString());
        // A hundred unread messages in one category make the sum 1 + 1 + 3 + 101 = 106, above 99,
        // so after the pull the badge must be capped at 99.
        for (int i = 0; i < 100; i++) {
            messages.getJSONArray("healthButler").add(message("b" + i));
        }
        pull(home(main).findViewById(R.id.sw_refresh));
        await(() -> badge.getText().toString().equals("99"));
    }

    /** Home → my messages (4 categories) → one category's list; reading a message marks it read and opens what it names. */
    @Test
    public void myMessagesCategoriesListAndReading() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The visible badge shows that the message counts have loaded before My Messages is
        // opened.
        await(() -> home(main).findViewById(R.id.tv_message).getVisibility() == View.VISIBLE);
        home(main).findViewById(R.id.fl_right).performClick();
        Intent toMine = shadowOf(main).getNextStartedActivity();
        assertEquals(MyMessageActivity.class.getName(), toMine.getComponent().getClassName());
        MyMessageActivity mine = Robolectric.buildActivity(MyMessageActivity.class, toMine).setup().get();
        RecyclerView rows = (RecyclerView) mine.findViewById(R.id.rv_message);
        // The four category rows come from a request, so the wait repeats until all four labels
        // are on screen.
        await(() -> texts(rows).containsAll(Arrays.asList("系统消息", "体检预约", "体检报告", "51健康管家")));

        row(rows, "体检报告").performClick();
        // The category opens its list for a result; the result is passed back by hand below,
        // because separately built activities in Robolectric do not exchange results.
        ShadowActivity.IntentForResult toList = shadowOf(mine).getNextStartedActivityForResult();
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, toList.intent).setup().get();
        ListView lv = (ListView) list.findViewById(R.id.lv_data);
        // populateItems lays out the ListView's rows so they can be searched by text and clicked.
        shadowOf(lv).populateItems();
        assertTrue(texts(lv).containsAll(Arrays.asList("您有新的体检报告待领取", "您的体检报告已上传")));
        shadowOf(lv).findItemContainingText("您有新的体检报告待领取").findViewById(R.id.ll_item).performClick();
        awaitStarted(list, UnReceivesPresentationActivity.class);
        JSONArray reports = backend.state().getJSONObject("users").getJSONObject(PHONE).getJSONObject("messages").getJSONArray("testReport");
        // Opening the message marks it read on the backend: readState turns from "0" to "1".
        assertEquals("1", reports.getJSONObject(0).getString("readState"));
        list.onBackPressed();
        // The list's result, with the updated counts, is delivered to My Messages through its
        // onActivityResult.
        shadowOf(mine).receiveResult(toList.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The returned bean carries the test-report count after reading, which is now down to 0.
        assertEquals("0", ((MyMessageListBean) shadowOf(list).getResultIntent().getSerializableExtra("data")).getTestReport().getCount());
        shadowOf(Looper.getMainLooper()).idle();
        // Once the main looper has run, the 体检报告 row hides its unread count.
        assertEquals(View.GONE, row(rows, "体检报告").findViewById(R.id.tv_message).getVisibility());

        // Each entry holds a category label, a message text in that category's list, and the
        // activity the message must open.
        Object[][] kinds = {{"体检预约", "您预约的体检将于明天进行", OrderInfoActivity.class}, {"51健康管家", "您的健康评估报告已生成", ServiceCardInfoActivity.class}};
        for (Object[] kind : kinds) {
            row(rows, (String) kind[0]).performClick();
            MessageListActivity other = Robolectric.buildActivity(MessageListActivity.class, shadowOf(mine).getNextStartedActivityForResult().intent).setup().get();
            ListView otherList = (ListView) other.findViewById(R.id.lv_data);
            shadowOf(otherList).populateItems();
            shadowOf(otherList).findItemContainingText((String) kind[1]).findViewById(R.id.ll_item).performClick();
            Intent opened = awaitStarted(other, (Class<?>) kind[2]);
            // Each opened message passes a messageUrl extra; the check is only that it contains
            // this path and sid.
            assertTrue(opened.getStringExtra("messageUrl").contains("/wx/index.html?sid=00-0#/"));
        }
    }

    /** The city list (fetched when none is kept yet), a pick from it, then relocating and picking the located city. */
    @Test
    public void chooseCityAndRelocate() {
        // Location is set up before Home starts, so the later relocation in the city screen finds
        // 长沙市.
        locateIn("长沙市");
        // Home is built offline and the network is back before the city screen opens, which then
        // fetches the city list because none is kept yet.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(cm).setActiveNetworkInfo(online);
        home(main).findViewById(R.id.tv_city).performClick();
        Intent toCities = shadowOf(main).getNextStartedActivity();
        assertEquals("city", toCities.getStringExtra("type"));
        SelectedCityActivity pick = Robolectric.buildActivity(SelectedCityActivity.class, toCities).setup().get();
        ListView cities = (ListView) pick.findViewById(R.id.lv_city);
        // The city list is filled from a request; the wait holds until the adapter exists and its
        // count reaches 1 + 6.
        await(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 1 + 6);
        shadowOf(cities).populateItems();
        assertTrue(texts(cities).containsAll(Arrays.asList("B", "北京市", "C", "长沙市", "成都市", "S", "上海市")));
        // Picking a city closes the screen and stores the city with its code in
        // UserSession.cityBeanStore.
        shadowOf(cities).clickFirstItemContainingText("上海市");
        assertTrue(pick.isFinishing());
        assertEquals("上海市/sh_sh", UserSession.cityBeanStore.load(app).getName() + "/" + UserSession.cityBeanStore.load(app).getCode());
        // Home shows the stored city once its pending main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海市", ((TextView) home(main).findViewById(R.id.tv_city)).getText().toString());

        // A second city screen from the same intent, used to try the relocate button.
        SelectedCityActivity again = Robolectric.buildActivity(SelectedCityActivity.class, toCities).setup().get();
        again.findViewById(R.id.fl_right).performClick();
        ProgressDialog locating = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(locating.isShowing());
        // Locating passes through the screen's timers and the geocoder, so time is advanced until
        // the header shows 长沙市; by then the progress dialog has to be gone.
        advanceUntil(() -> "长沙市".equals(headerCity(again).getText().toString()));
        assertFalse(locating.isShowing());
        // Tapping the header city takes the located city as the choice, with its code hn_cs.
        headerCity(again).performClick();
        assertEquals("长沙市/hn_cs", UserSession.cityBeanStore.load(app).getName() + "/" + UserSession.cityBeanStore.load(app).getCode());
    }

    /** Home locates the device; a city other than the chosen one is offered in "定位城市" and taken on 确定. */
    @Test
    public void locatedCityOfferedWhenItDiffers() {
        // A chosen city is stored before Home starts, so the located city differs from it.
        CityBean chosen = new CityBean();
        chosen.setName("北京市");
        chosen.setCode("bj_bj");
        UserSession.cityBeanStore.save(app, chosen);
        locateIn("长沙市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView city = (TextView) home(main).findViewById(R.id.tv_city);
        // The offer appears only after locating, which is driven by timers, so the clock is
        // advanced until the dialog shows.
        advanceUntil(() -> dialogTexts().contains("定位城市"));
        // Until the dialog is answered, Home keeps showing the chosen city.
        assertEquals("北京市", city.getText().toString());
        assertTrue(dialogTexts().contains("是否定位到当前城市[长沙市]?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_finish).performClick();
        // The button changes the shown city at once; the stored city is written later, so it is
        // awaited.
        assertEquals("长沙市", city.getText().toString());
        await(() -> "长沙市/hn_cs".equals(UserSession.cityBeanStore.load(app).getName() + "/" + UserSession.cityBeanStore.load(app).getCode()));
    }

    // ---- helpers

    /** The titles the Home news list shows, top to bottom. */
    private static List<String> news(MainActivity main) {
        // Only the rows the RecyclerView has laid out are read, so the result is what is on
        // screen, not the adapter's whole data.
        RecyclerView list = (RecyclerView) home(main).findViewById(R.id.rv_refresh);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /**
     * Returns the first child whose texts, as AppTestBase's texts collects them, contain the given
     * text; when none does, the failure lists all the list's texts to show what was there.
     */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    /**
     * The located city is shown in the first header view of the city ListView, not in its adapter
     * rows.
     */
    private static TextView headerCity(SelectedCityActivity activity) {
        return (TextView) shadowOf((ListView) activity.findViewById(R.id.lv_city)).getHeaderViews().get(0).findViewById(R.id.tv_city);
    }

    /** What the pull gesture ends in: the listener the screen gave its SwipeRefreshLayout. */
    private static void pull(View layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the screen's timers run, 2 s at a time, until the condition holds. */
    private static void advanceUntil(Condition condition) {
        // At most 40 rounds: each advances the main looper by 2 s and then sleeps 300 ms of real
        // time for work off the main thread, so the wait ends after at most 80 s of looper time
        // and about 12 s of wall time.
        for (int i = 0; i < 40 && !condition.holds(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop so that a condition that never held fails with a
        // message.
        assertTrue("timed out waiting", condition.holds());
    }

    private static JSONObject article(String id, String title) {
        // The JSON is built by string concatenation, so ids and titles containing quotes would
        // break it; every article made here has outLink "0" and its title as HTML content, so it
        // opens natively.
        return JSONObject.parseObject("{\"id\": \"" + id + "\", \"title\": \"" + title + "\", \"picUrl\": \"/news/" + id
                + ".jpg\", \"source\": \"健康管家\", \"releaseDate\": \"2017-06-01\", \"outLink\": \"0\", \"linkUrl\": \"\", \"content\": \"<p>" + title + "</p>\"}");
    }

    private static JSONObject message(String id) {
        // Each message made here starts unread (readState "0"), so every one added raises its
        // category's unread count by one.
        return JSONObject.parseObject("{\"id\": \"" + id + "\", \"readState\": \"0\", \"bizTypeCode\": \"upload_report\", \"bizTypeName\": \"报告上传\","
                + " \"content\": \"新报告\", \"createdDate\": \"2017-06-01 09:00:00\", \"msgUrl\": \"\"}");
    }

    /** The device is in Changsha: a last known network location, and the geocoder's answer for it. */
    private void locateIn(String city) {
        // Grants both location permissions and gives the network provider a fresh last known
        // location; the coordinates are fixed, and only the geocoder's answer decides the city.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(28.19);
        here.setLongitude(112.98);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // Read by every CityGeocoder call, so the city applies to any Geocoder created afterwards.
        CityGeocoder.city = city;
    }

    /** Robolectric's ShadowGeocoder holds its answer per instance; LocationHelper makes a new Geocoder for each try. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * volatile so that a value set on the test thread is seen by whichever thread calls
         * getFromLocation; null means nothing is located.
         */
        static volatile String city;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            if (city == null) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.CHINA);
            address.setLocality(city);
            return Collections.singletonList(address);
        }
    }
}
