/*
 * Hosts the app's three main pages in a pager that cannot be swiped, switched by a bottom bar of
 * three tabs, each made of an icon, a label and a clickable layout kept in parallel lists indexed
 * 0 to 2. onCreate binds views, builds the pages and tab lists, fetches the city list if the cache
 * is empty, and re-authenticates when the stored session time is at least 30 minutes old. Every
 * tab change goes through selectTab. The Archives tab needs a stored user, and pendingTab carries
 * that request across a login so onWindowFocusChanged can finish it. forceLogout wipes cached data
 * and shows an offline dialog, and onDestroy releases the callback, views and requests.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.a.CacheUtils;
import com.fenroria.healthtool.a.DataCache;
import com.fenroria.healthtool.a.PreferenceUtils;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.adapter.pager.FragmentTabAdapter;
import com.fenroria.healthtool.bean.home.CityBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.fragments.archives.MyArchivesFragment;
import com.fenroria.healthtool.fragments.home.HomePageFragment;
import com.fenroria.healthtool.fragments.personal.PersonalCoreFragment;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.DateUtil;
import com.fenroria.healthtool.utils.DoubleBackExit;
import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.views.NoScrollViewPager;
import com.fenroria.healthtool.views.TwoButtonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.vp_layout)
    NoScrollViewPager vp_layout;
    @Bind(R.id.iv_home_page)
    ImageView iv_home_page;
    @Bind(R.id.iv_my_archives)
    ImageView iv_my_archives;
    @Bind(R.id.iv_personal_core)
    ImageView iv_personal_core;
    @Bind(R.id.tv_home_page)
    TextView tv_home_page;
    @Bind(R.id.tv_my_archives)
    TextView tv_my_archives;
    @Bind(R.id.tv_personal_core)
    TextView tv_personal_core;
    @Bind(R.id.ll_home_page)
    LinearLayout ll_home_page;
    @Bind(R.id.ll_my_archives)
    LinearLayout ll_my_archives;
    @Bind(R.id.ll_personal_core)
    LinearLayout ll_personal_core;
    /**
     * Parallel lists indexed by tab position (0 home, 1 archives, 2 personal), filled by
     * setupPages in the same order as the fragments and the icon arrays.
     */
    private ArrayList<TextView> tabTexts;
    private ArrayList<LinearLayout> tabLayouts;
    private ArrayList<ImageView> tabIcons;
    private Animation tabAnimation;
    private final int tabAnimDelay = 200;
    /**
     * lastTab is the tab last shown. pendingTab is the tab the user asked for, and it differs from
     * lastTab only while an Archives request waits for a login.
     */
    private int lastTab = 0;
    private int pendingTab = 0;
    /**
     * Set by onClick so that selectTab animates only tabs the user tapped, not reselection from
     * onResume, and cleared after one animation.
     */
    private boolean tabClicked = false;
    private HomePageFragment homePageFragment;
    private MyArchivesFragment myArchivesFragment;
    private PersonalCoreFragment personalCoreFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Indexed like the tab lists, so selectTab and resetTabs can pick an icon by tab position.
     */
    private int[] selectedIcons = {R.mipmap.icon_selected_home_page, R.mipmap.icon_selected_my_archives, R.mipmap.icon_selected_personal};
    private int[] unselectedIcons = {R.mipmap.icon_unselected_home_page, R.mipmap.icon_unselected_my_archives, R.mipmap.icon_unselected_personal};
    private DataCache cityCache;
    UserBean user;
    TwoButtonDialog offlineDialog;
    private DoubleBackExit exitDialog;
    private String deviceToken;
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Set to true when setupPages starts a token refresh, and nothing in this class resets it.
     */
    public static boolean isReloginNeeded=false;
    public void init() {
        // Must come before setupPages, which reads the bound widget fields.
        ButterKnife.bind(this);//内部会有一次性的viewBinder操作
        setupPages();
        KeyboardUtils.hideKeyboard(this);
//注册一个默认的network callback，每次网络状态变化都会调用里面的方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            NetworkRequest request = builder.build();
            networkCallback = new HomeNetworkCallback(MainActivity.this);
            cm.requestNetwork(request, networkCallback);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
    }

    /**
     * Logs in again with the stored username, password and old token, plus the device identifier
     * from preferences (empty if never saved). The fresh random client id is also handed to
     * AutoLoginCallback along with the response. It reads user without a check and is called only
     * after setupPages has confirmed user is not null.
     */
    final void refreshToken() {
        deviceToken = (String) PreferenceUtils.getPref(MainActivity.this,
                "identifier", "");
        final String clientID = UUID.randomUUID().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("_BIZCODE", "0001");
        params.put("username", user.getUserName());
        params.put("password", user.getPassword());
        params.put("platform", "android");
        params.put("appId", "YOUR_APP_ID");
        params.put("oldToken", user.getToken());
        params.put("deviceToken", deviceToken);
        params.put("clientId", clientID);
        HttpRequestManager.getInstance().postWithParams(this, "", false,
                "https://app.example/2/app/user.json", UserBean.class,
                params, new AutoLoginCallback(MainActivity.this, clientID));
    }

    /**
     * The recent city and the identifier are read before clearCache and written back afterwards,
     * so those two values survive the wipe. A broadcast with action "101" and type exit_login
     * tells other receivers. The dialog is built once and reshown on later calls, until onDestroy
     * drops it.
     */
    void forceLogout(String msg) {
        CityBean recentCity = UserSession.cityBeanStore.load(this);
        String identifier = (String) PreferenceUtils.getPref(MainActivity.this, "identifier", "");
        CacheUtils.clearCache(MainActivity.this);
        UserSession.cityBeanStore.save(this, recentCity);
        PreferenceUtils.putPref(MainActivity.this, "identifier", identifier);
        Intent refresh = new Intent("101");
        refresh.putExtra("type", "exit_login");
        sendBroadcast(refresh);
        if (offlineDialog == null) {
            offlineDialog = new TwoButtonDialog(this);
            offlineDialog.setTexts("下线通知", msg, "退出", "重新登录", new LogoutDialogListener(this));
            offlineDialog.buildAndShow();
        } else {
            offlineDialog.showDialog();
        }
    }

    public void setupPages() {
        vp_layout.setNoScroll(true);
        homePageFragment = new HomePageFragment();
        myArchivesFragment = new MyArchivesFragment();
        personalCoreFragment = new PersonalCoreFragment();
        fragments.add(homePageFragment);
        fragments.add(myArchivesFragment);
        fragments.add(personalCoreFragment);
        // The adapter receives the fragments in tab order, so pager item i is the page for tab i.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), null, fragments);
        vp_layout.setAdapter(adapter);

        tabIcons = new ArrayList<>();
        tabTexts = new ArrayList<>();
        tabLayouts = new ArrayList<>();
        tabIcons.add(iv_home_page);
        tabIcons.add(iv_my_archives);
        tabIcons.add(iv_personal_core);
        tabTexts.add(tv_home_page);
        tabTexts.add(tv_my_archives);
        tabTexts.add(tv_personal_core);
        tabLayouts.add(ll_home_page);
        tabLayouts.add(ll_my_archives);
        tabLayouts.add(ll_personal_core);
        cityCache = new DataCache(this, "cityList");
        List<CityBean> cityList = cityCache.load("", cityCache, CityBean.class);
        // Hot cities are requested only when the cached city list is empty.
        if(cityList.size() == 0) {
            HealthRepository.getInstance().loadHotCities(this, false, cityCache, null);
        }
        user = UserSession.userInfoStore.load(this);
        if(user != null && user.getCurrentTime() != null){
            // Taken as the minutes between now and the time stored with the user. A result of 45
            // meets the 30-minute limit and triggers refreshToken, while 20 leaves the session
            // untouched.
            Integer interval = Integer.valueOf(DateUtil.getMinutesDiff(DateUtil.now(), user.getCurrentTime()));
            if(interval >=30){
                isReloginNeeded = true;
                refreshToken();
            }
        }
        //初始化click事件
        ll_home_page.setOnClickListener(this);
        ll_my_archives.setOnClickListener(this);
        ll_personal_core.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound widget fields. The shared request manager's loading dialog is
        // cleared so it keeps no dialog from this activity, and all OkGo requests in flight are
        // cancelled.
        ButterKnife.unbind(this);
        HttpRequestManager.getInstance().loadingDialog = null;
        offlineDialog = null;
        if (networkCallback != null) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        OkGo.getInstance().cancelAll();
    }

    @Override
    public void onClick(View v) {
        // Set before the switch so the chosen tab animates. If Archives is tapped with no stored
        // user, startOrLogin runs instead of selectTab, the tab stays unchanged, and tabClicked
        // stays true until the next selectTab call. pendingTab 1 lets onWindowFocusChanged switch
        // to Archives after the login.
        tabClicked = true;
        switch(v.getId()) {
            case R.id.ll_home_page:
                selectTab(0);
                break;
            case R.id.ll_my_archives:
                pendingTab = 1;
                user = UserSession.userInfoStore.load(this);
                if(user == null)
                    ActivityNavigator.startOrLogin(this, MainActivity.class, null);
                else
                    selectTab(1);
                break;
            case R.id.ll_personal_core:
                selectTab(2);
                break;
        }
    }

    /**
     * Resets every tab, then highlights the one at index and disables its layout, so tapping the
     * current tab does nothing. The animation is loaded on first use and shared by all tabs.
     * lastTab and pendingTab both become index, and the pager jumps there without a scroll
     * animation.
     */
    public void selectTab(int index) {
        resetTabs();
        for(int i = 0; i < tabTexts.size(); i ++) {
            if(index == i) {
                if(tabAnimation == null) {
                    tabAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_tab);
                }
                tabLayouts.get(i).setEnabled(false);
                tabTexts.get(i).setTextColor(Color.parseColor("#F3582F"));
                tabIcons.get(i).setImageDrawable(getResources().getDrawable(selectedIcons[i]));
                if(tabClicked == true) {
                    tabTexts.get(i).startAnimation(tabAnimation);
                    tabIcons.get(i).startAnimation(tabAnimation);
                    tabClicked = false;
                }
            }
        }
        lastTab = pendingTab = index;
        vp_layout.setCurrentItem(index, false);
    }

    /**
     * Re-enables every tab layout and restores the grey label and unselected icon, undoing any
     * earlier highlight.
     */
    public void resetTabs() {
        for(int i = 0; i < tabTexts.size(); i ++) {
            tabLayouts.get(i).setEnabled(true);
            tabTexts.get(i).setTextColor(Color.parseColor("#999999"));
            tabIcons.get(i).setImageDrawable(getResources().getDrawable(unselectedIcons[i]));
        }
    }

    @Override
    public void onBackPressed() {
        // Created once and reused, so its state carries over from one back press to the next.
        if(exitDialog == null){
            exitDialog = new DoubleBackExit(this);
        }
        exitDialog.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only type "exitLogin" triggers forceLogout with the message that the account has logged
        // in on another phone, and all other types are ignored.
        if(intent != null) {
            String msgType = intent.getStringExtra("type");
            if (msgType != null) {
                switch (msgType) {
                    case "exitLogin":
                        forceLogout("您的账号在另外一台手机已经登录。");
                        break;
                }
            }
        }
    }

    /**
     * Receives message 1000 from onWindowFocusChanged; MessageHandler decides what it does.
     */
    Handler handler = new MessageHandler(MainActivity.this);

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // When focus returns, the user is reloaded. If Archives was requested, a user now exists
        // and the Archives tab is still enabled (not yet selected), message 1000 is sent.
        // Otherwise the pending request is dropped back to lastTab.
        if(hasFocus) {
            user = UserSession.userInfoStore.load(this);
            if(pendingTab == 1 && user != null && ll_my_archives.isEnabled())
                handler.sendEmptyMessage(1000);
            else
                pendingTab = lastTab;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tab waiting for a login (Archives) is kept for onWindowFocusChanged, which comes after onResume.
        int waitingTab = pendingTab;
        // selectTab overwrites pendingTab with the current item. For example, showing Home (item
        // 0) with pendingTab 1 after a login redirect, selectTab(0) sets pendingTab to 0 and the
        // next line restores 1.
        selectTab(vp_layout.getCurrentItem());
        pendingTab = waitingTab;
    }

    /**
     * The start, restart, pause and stop overrides only forward to the superclass.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
