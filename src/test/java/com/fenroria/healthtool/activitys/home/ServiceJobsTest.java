/*
 * Robolectric tests that drive the Home tab's service flows against the test backend: packages of
 * the stored city, the order tabs with their type filter, service cards with paging and a state
 * filter, and card activation. Each flow builds MainActivity, clicks an entry, and then opened()
 * reads the Intent that the click started and builds that screen from it. Tests then wait with
 * await() until the screen text or an adapter reaches the expected state. The web pages are
 * checked through the BridgeWebView's last loaded URL, and their JsBridge handlers are called
 * through the WebView's JavaScript interface. Some tests change backend.state() partway through,
 * so the expected counts depend on the order of steps.
 */
package com.fenroria.healthtool.activitys.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenroria.healthtool.AppTestBase;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.activitys.personal.LoginActivity;
import com.fenroria.healthtool.bean.home.CityBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home tab jobs: packages, their pages, orders, health management and service cards. */
public class ServiceJobsTest extends AppTestBase {

    // ---- packages of the chosen city and their pages ----

    /** The pull's spinner tells the list to reload when its animation ends: that needs drawn frames. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void packagesOfTheChosenCityAndPullToRefresh() throws Exception {
        // These switches are static on ShadowView, so the finally block turns them back off and
        // other tests in the same run do not inherit them.
        ShadowView.setUseRealViewAnimations(true);
        ShadowView.setUseRealDrawTraversals(true);
        try {
            packagesAndPull();
        } finally {
            ShadowView.setUseRealViewAnimations(false);
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    /**
     * appointment() stores 长沙市 (hn_cs) before Main starts, so the list holds that city's packages
     * and no other city's.
     */
    private void packagesAndPull() {
        final MedicalAppointmentActivity a = appointment();
        await(shows(a, "中老年体检套餐"));
        String shown = screenText(a);
        assertTrue(shown, shown.contains("长沙市") && shown.contains("基础体检套餐"));
        assertTrue(shown, shown.contains("适宜: 18-40岁") && shown.contains("已预约128人") && shown.contains("¥399"));
        // The third row (below the fold) and no Beijing package.
        assertEquals(3, a.lv_data.getAdapter().getCount());
        assertTrue(texts(a.lv_data.getAdapter().getView(2, null, a.lv_data)).contains("女性专项套餐"));

        // A package added on the server shows after a pull.
        JSONObject added = JSONObject.parseObject("{\"cityId\":\"hn_cs\",\"id\":\"pk9\",\"name\":\"孕前检查套餐\","
                + "\"suitableCrowd\":\"备孕人群\",\"haBookingVolume\":\"7\",\"priceTotal\":\"599\",\"typeCode\":\"3\"}");
        // The new package has cityId hn_cs, matching the stored city, so the reload after the pull
        // lists it and the count goes from 3 to 4; inserting at index 0 puts it first in the
        // backend's list.
        backend.state().getJSONArray("packages").add(0, added);
        // Only a pull made of touch events starts the spinner; its end then triggers the reload,
        // which is why the test needs real frames.
        pull(a.sw_refresh);
        await(shows(a, "孕前检查套餐"));
        assertEquals(4, a.lv_data.getAdapter().getCount());
    }

    @Test
    public void packagePageFromAListItem() throws Exception {
        // The login happens first because loaded() requires a token and clientId in the URL.
        login();
        MedicalAppointmentActivity a = appointment();
        await(shows(a, "中老年体检套餐"));
        // The clicked child, position 1 and id 1 select the second row, whose package id pk2
        // appears in the expected route.
        a.lv_data.performItemClick(a.lv_data.getChildAt(1), 1, 1);
        PackageDetailsActivity page = opened(a, PackageDetailsActivity.class);
        loaded(page, "#/product/detail/pk2?");
        assertEquals("套餐详情", page.titleText.getText().toString());
    }

    @Test
    public void customizationAndSearchPagesBehindTheLoginGate() throws Exception {
        // No login here, so the search entry sends the user to LoginActivity first.
        MedicalAppointmentActivity a = appointment();
        a.findViewById(R.id.ll_search_package).performClick();
        // getNextStartedActivity removes the Intent from the queue, so the later opened(a, ...)
        // call sees only the next start.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Logging in goes on to the page the user asked for.
        SearchPackageActivity search = opened(login(), SearchPackageActivity.class);
        loaded(search, "#/product/list/?");

        // The user is logged in by now, so this entry opens its page directly from the appointment
        // screen.
        a.findViewById(R.id.ll_personal_customization).performClick();
        PersonalCustomizationActivity custom = opened(a, PersonalCustomizationActivity.class);
        loaded(custom, "#/questionnaire/entrance?id=");
        assertEquals("个人定制", custom.titleText.getText().toString());
    }

    // ---- orders ----

    @Test
    public void myOrdersInTwoTabsWithTheTypeFilter() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.ll_order).performClick();
        // The orders entry is gated too; opened(login(), ...) then takes the orders screen that
        // the login screen starts.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        final MyOrdersActivity a = opened(login(), MyOrdersActivity.class);
        // Fragment 0 is the open-orders tab and fragment 1 the closed one; their views are kept
        // and read again after each filter change.
        final View going = a.fragments.get(0).getView();
        final View done = a.fragments.get(1).getView();
        // The company name comes from the last order to load, so the test waits for it before
        // checking the rest of the tab.
        await(new Condition() {
            public boolean holds() {
                return texts(going).contains("示例科技有限公司");
            }
        });
        List<String> shown = texts(going);
        assertTrue(shown.toString(), shown.contains("张三") && shown.contains("待体检") && shown.contains("06-01"));
        assertFalse("a closed order among the open ones", shown.contains("张父"));
        assertTrue(texts(done).toString(), texts(done).contains("张父") && texts(done).contains("已完成"));

        // 团检 keeps the company order only; 个检 the personal one only.
        pick(a.findViewById(R.id.ll_type), 1);
        assertTrue(texts(going).toString(), texts(going).contains("示例科技有限公司") && !texts(going).contains("张三"));
        assertEquals(1, rowCount(going));
        assertEquals(0, rowCount(done));
        // Item 2 is 个检: one personal order in each tab (张三 open, 张父 closed).
        pick(a.findViewById(R.id.ll_type), 2);
        assertEquals(1, rowCount(going));
        assertTrue(texts(going).contains("张三") && !texts(going).contains("示例科技有限公司"));
        assertEquals(1, rowCount(done));
    }

    @Test
    public void orderPageFromAnOrderRow() throws Exception {
        login();
        MainActivity main = home();
        main.findViewById(R.id.ll_order).performClick();
        final MyOrdersActivity a = opened(main, MyOrdersActivity.class);
        // Rows live in the fragment's lv_refresh; waiting for two children makes sure
        // getChildAt(1) exists.
        final ListView list = (ListView) a.fragments.get(0).getView().findViewById(R.id.lv_refresh);
        await(new Condition() {
            public boolean holds() {
                return list.getChildCount() >= 2;
            }
        });
        // The second row's ll_layout opens order o3, which the route below expects.
        list.getChildAt(1).findViewById(R.id.ll_layout).performClick();
        OrderInfoActivity page = opened(a, OrderInfoActivity.class);
        loaded(page, "/wx/index.html?sid=00-0#/order/detail/o3/?");
        assertEquals("订单详情", page.titleText.getText().toString());
        assertTrue(screenText(page).contains("订单列表"));
    }

    // ---- health management and service cards ----

    @Test
    public void healthManagementPageAndItsQRCodeHandler() throws Exception {
        login();
        MainActivity main = home();
        main.findViewById(R.id.ll_health_manage).performClick();
        HealthManagementActivity page = opened(main, HealthManagementActivity.class);
        loaded(page, "#/evaluation/list?");
        // With empty data, the QRCode handler opens the activation screen, and opened() fails if
        // any other screen starts.
        callFromPage(page, "QRCode", "");
        opened(page, ActivationServiceCardActivity.class);
    }

    @Test
    public void myServiceCardsLoadMoreAndStateFilter() throws Exception {
        final MyHealthServiceActivity a = serviceCards();
        // serviceCards() has already waited for the first page of 10.
        assertEquals(10, a.adapter.getData().size());
        assertTrue(screenText(a), screenText(a).contains("健康服务卡1") && screenText(a).contains("心血管风险评估 (2017-05-01)"));
        // Scrolling to the last card asks for page 2: 12 cards in all.
        a.rv_refresh.scrollToPosition(9);
        await(new Condition() {
            public boolean holds() {
                return a.adapter.getData().size() == 12;
            }
        });
        assertEquals("健康服务卡12", a.adapter.getData().get(11).getName());

        // 评估中 (state 0): cards 3, 6, 9, 12, each with an assessment still to do.
        pick(a.rl_type, 1);
        await(new Condition() {
            public boolean holds() {
                return a.adapter.getData().size() == 4;
            }
        });
        assertEquals("评估中", a.tv_type.getText().toString());
        assertEquals("健康服务卡3", a.adapter.getData().get(0).getName());
        assertTrue(screenText(a), screenText(a).contains("您还有1心理量表未做评估"));
    }

    @Test
    public void cardPagesFromARowAndThePreviewImageHandler() throws Exception {
        MyHealthServiceActivity a = serviceCards();
        // This needs laid-out rows, which serviceCards() waits for (child count above zero).
        RecyclerView.ViewHolder first = a.rv_refresh.findViewHolderForAdapterPosition(0);
        first.itemView.findViewById(R.id.tv_look).performClick();
        ServiceCardInfoActivity view = opened(a, ServiceCardInfoActivity.class);
        loaded(view, "#/card/view/card1?");
        assertEquals("服务卡详情", view.titleText.getText().toString());

        // Card 3 may not have a view holder until the scroll is laid out; idling the looper runs
        // that layout, and without it findViewHolderForAdapterPosition(2) can return null.
        a.rv_refresh.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        // ll_prompt belongs to card 3, which has an assessment to do, and it opens the evaluation
        // route for card3_item.
        a.rv_refresh.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_prompt).performClick();
        ServiceCardInfoActivity assess = opened(a, ServiceCardInfoActivity.class);
        loaded(assess, "#/card/evaluation/card3_item?");
        assertEquals("评估服务卡", assess.titleText.getText().toString());

        // Two URLs give a popup pager with 2 pages, and the counter starts at "1/2".
        callFromPage(assess, "previewImage", "{\"urls\":[\"http://img.example/a.jpg\",\"http://img.example/b.jpg\"]}");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("1/2", ((TextView) popup.getContentView().findViewById(R.id.tv_number)).getText().toString());
        assertEquals(2, assess.pageView.viewPager.getAdapter().getCount());
    }

    @Test
    public void activatingACardByItsCode() throws Exception {
        MyHealthServiceActivity cards = serviceCards();
        // tv_submit on the cards list opens the activation screen.
        cards.tv_submit.performClick();
        ActivationServiceCardActivity a = opened(cards, ActivationServiceCardActivity.class);
        assertFalse("submit before any code", a.tv_submit.isEnabled());
        // A mistyped code: the backend knows no such card.
        activate(a, "HC2017001");
        assertTrue(screenText(a), screenText(a).contains("该量表卡不存在"));
        assertNull(shadowOf(a).getNextStartedActivity());

        // A known code starts the fill-in page with the card number and center name as extras,
        // finishes this screen, and on the backend marks the card activated and adds it to the
        // user's cards.
        activate(a, "HC20170001");
        Intent fill = shadowOf(a).getNextStartedActivity();
        assertEquals(FillInServiceCardInfoActivity.class.getName(), fill.getComponent().getClassName());
        assertEquals("886201", fill.getStringExtra("cardNumber"));
        assertEquals("长沙体检中心", fill.getStringExtra("sysCenterName"));
        assertTrue(a.isFinishing());
        JSONObject card = backend.state().getJSONObject("activationCards").getJSONObject("HC20170001");
        assertTrue(card.getBooleanValue("activated"));
        assertEquals("HC20170001", backend.state().getJSONObject("users").getJSONObject(PHONE)
                .getJSONArray("cards").getJSONObject(0).getString("id"));

        // The same code a second time is refused with the server's message.
        cards.tv_submit.performClick();
        ActivationServiceCardActivity again = opened(cards, ActivationServiceCardActivity.class);
        activate(again, "HC20170001");
        assertTrue(screenText(again), screenText(again).contains("该量表卡已激活"));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void cardHolderPageAfterActivation() throws Exception {
        MyHealthServiceActivity cards = serviceCards();
        cards.tv_submit.performClick();
        ActivationServiceCardActivity a = opened(cards, ActivationServiceCardActivity.class);
        // HC20170002 belongs to card 886202 at 北京体检中心; the fill-in page puts both in its route.
        activate(a, "HC20170002");
        FillInServiceCardInfoActivity page = opened(a, FillInServiceCardInfoActivity.class);
        // The center name is percent-encoded as UTF-8 in the route, so the expected text is
        // encoded the same way.
        loaded(page, "#/card/checkin/886202/" + URLEncoder.encode("北京体检中心", "UTF-8") + "?");
        assertEquals("填写个人信息", page.titleText.getText().toString());
    }

    // ---- helpers ----

    private MainActivity home() {
        // Each call builds a new MainActivity taken through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Home with 长沙市 chosen earlier (the stored city) → iv_make. */
    private MedicalAppointmentActivity appointment() {
        // The city is saved before Main is built so that the appointment screen reads it when it
        // starts.
        CityBean city = new CityBean();
        city.setName("长沙市");
        city.setCode("hn_cs");
        UserSession.cityBeanStore.save(RuntimeEnvironment.getApplication(), city);
        MainActivity main = home();
        main.findViewById(R.id.iv_make).performClick();
        return opened(main, MedicalAppointmentActivity.class);
    }

    /** Logged in, Home → ll_my_programme, first page shown. */
    private MyHealthServiceActivity serviceCards() {
        // The login comes first, so ll_my_programme opens the cards screen directly instead of the
        // login gate.
        login();
        MainActivity main = home();
        main.findViewById(R.id.ll_my_programme).performClick();
        final MyHealthServiceActivity a = opened(main, MyHealthServiceActivity.class);
        // Both parts are needed: 10 items in the adapter, and child views laid out, which tests
        // need before they look up view holders.
        await(new Condition() {
            public boolean holds() {
                return a.adapter.getData().size() == 10 && a.rv_refresh.getChildCount() > 0;
            }
        });
        return a;
    }

    /** The screen that from started last, built with the Intent it sent. */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        // The Intent is taken off the queue, so two opened() calls on the same source need two
        // starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The target is built with the Intent it was started with, so its extras reach onCreate.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Condition shows(final Activity a, final String text) {
        return new Condition() {
            public boolean holds() {
                return screenText(a).contains(text);
            }
        };
    }

    /** The page's URL holds the route and the logged-in user's token and clientId. */
    private static void loaded(Activity page, String route) {
        String url = shadowOf((BridgeWebView) page.findViewById(R.id.wb_url)).getLastLoadedUrl();
        // The non-empty checks are needed; with an empty token or clientId, the contains checks
        // below would pass for any URL that has the bare keys.
        UserBean user = UserSession.userInfoStore.load(RuntimeEnvironment.getApplication());
        assertTrue(user.getToken().length() > 0 && user.getClientId().length() > 0);
        assertNotNull(url);
        assertTrue(url, url.contains(route));
        assertTrue(url, url.contains("token=" + user.getToken()));
        assertTrue(url, url.contains("clientId=" + user.getClientId()));
    }

    /** Calls a JsBridge handler the way the page does, through the WebView's entry point. */
    private static void callFromPage(Activity page, String handler, String data) {
        BridgeWebView web = (BridgeWebView) page.findViewById(R.id.wb_url);
        // The page reaches Java through the interface that the WebView registers under
        // JS_INTERFACE; calling it here takes the same route as the page.
        BridgeWebView.PageEntry entry = (BridgeWebView.PageEntry) shadowOf(web).getJavascriptInterface(BridgeWebView.JS_INTERFACE);
        entry.callHandler(handler, data, "cb_1");
        // Handlers may post their work, so the looper runs until that work is done before the test
        // looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the filter popup from its anchor and taps the item at position. */
    private static void pick(View anchor, int position) {
        anchor.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView().findViewById(R.id.lv_data);
        // The row view is built fresh with getView and passed in as the clicked view; the popup's
        // list may not have laid out its children.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Picking an item must close the popup, and the idle then runs the reload that the filter
        // started.
        assertFalse(popup.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rowCount(View orderTab) {
        ListView list = (ListView) orderTab.findViewById(R.id.lv_refresh);
        // The footer is not counted, so a tab with no orders gives 0.
        return list.getCount() - list.getFooterViewsCount();
    }

    /** Types the code and taps 激活; waits for the answer. */
    private void activate(final ActivationServiceCardActivity a, String code) {
        a.et_content.setText(code);
        // Typing any code enables submit, while an empty field keeps it disabled.
        assertTrue(a.tv_submit.isEnabled());
        // The count of pieces around "该量表卡" is taken before the tap, so the wait ends when a new
        // message with it appears or when the screen finishes after a success.
        final int messages = screenText(a).split("该量表卡").length;
        a.tv_submit.performClick();
        await(new Condition() {
            public boolean holds() {
                return a.isFinishing() || screenText(a).split("该量表卡").length > messages;
            }
        });
    }

    /** A user's pull: drag down from the top of the list and let go. */
    private static void pull(SwipeRefreshLayout layout) {
        // Down at y=5, then 12 moves 16 ms apart that each go 60 px lower (to y=725), then up at
        // 250 ms: a 720 px drag at the list's horizontal middle.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int i = 1; i <= 12; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 5 + i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x, 725, 0));
        // One second of looper time lets the spinner's animation run to its end, which starts the
        // reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
