/*
 * Runs the home tab: it binds the header and shortcut views, shows cached news items before
 * fetching fresh ones, counts unread messages into a badge, keeps track of the chosen city and
 * sends each shortcut tap to its screen. initView binds the views and creates noNetView,
 * informationCache and locationHelper, and initListeners and the loaders use those objects, so
 * initView has to run first. Requests go through HealthRepository and HttpRequestManager, and
 * their results come back through separate callback objects that hold this fragment. A pull to
 * refresh, or handleNetState with any state other than "true", reruns the same three loads. City
 * state is shared by selectedCity, cityList and cityName, is saved through
 * UserSession.cityBeanStore and is refreshed by tasks posted on timerHandler.
 */
package com.fenroria.healthtool.fragments.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.activitys.home.HealthManagementActivity;
import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.activitys.home.MedicalAppointmentActivity;
import com.fenroria.healthtool.activitys.home.MoreInformationActivity;
import com.fenroria.healthtool.activitys.home.MyHealthServiceActivity;
import com.fenroria.healthtool.activitys.home.MyMessageActivity;
import com.fenroria.healthtool.activitys.home.MyOrdersActivity;
import com.fenroria.healthtool.activitys.home.PresentationListActivity;
import com.fenroria.healthtool.activitys.home.SelectedCityActivity;
import com.fenroria.healthtool.activitys.home.UnReceivesPresentationActivity;
import com.fenroria.healthtool.adapter.home.InformationAdapter;
import com.fenroria.healthtool.a.ActivityNavigator;
import com.fenroria.healthtool.a.DataCache;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.base.BaseFragment;
import com.fenroria.healthtool.bean.home.CityBean;
import com.fenroria.healthtool.bean.home.InformationListBean;
import com.fenroria.healthtool.bean.home.MyMessageListBean;
import com.fenroria.healthtool.bean.home.UnclaimedBean;
import com.fenroria.healthtool.bean.home.UnclaimedListBean;
import com.fenroria.healthtool.bean.home.VersionUpdateBean;
import com.fenroria.healthtool.dao.InformationBean;
import com.fenroria.healthtool.network.HealthRepository;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.AppInfoUtil;
import com.fenroria.healthtool.utils.BroadcastRegister;
import com.fenroria.healthtool.utils.LocationHelper;
import com.fenroria.healthtool.utils.NetworkUtil;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.MyRecycleView;
import com.fenroria.healthtool.views.TwoButtonDialog;
import com.fenroria.healthtool.views.VersionUpdateDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HomePageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    @Bind(R.id.tv_city)                 TextView            tv_city;            //切换城市TextView
    @Bind(R.id.tv_message)              TextView            tv_message;         //消息数目TextView
    @Bind(R.id.iv_journal)              ImageView           iv_journal;         //日志增强按钮ImageView
    @Bind(R.id.iv_presentation)         ImageView           iv_presentation;    //我的赠送按钮ImageView
    @Bind(R.id.iv_make)                 ImageView           iv_make;            //预约ImageView
    @Bind(R.id.ll_health_manage)        LinearLayout        ll_health_manage;   //健康管理LinearLayout
    @Bind(R.id.ll_order)                LinearLayout        ll_order;           //我的订单LinearLayout
    @Bind(R.id.ll_my_programme)         LinearLayout        ll_my_programme;    //我的方案LinearLayout
    @Bind(R.id.rv_refresh)              MyRecycleView       rv_refresh;         //主页显示RecycleView
    @Bind(R.id.ll_more_information)     LinearLayout        ll_more_information;//更多资讯LinearLayout
    @Bind(R.id.fl_right)                FrameLayout         fl_right;           //我的消息FrameLayout
    @Bind(R.id.pb_load)                 ProgressBar         pb_load;            //加载指示控件
    @Bind(R.id.sw_refresh)              SwipeRefreshLayout  sw_refresh;         //下拉刷新布局
    @Bind(R.id.rl_title)                RelativeLayout      rl_title;           //标题栏布局
    TextView                                                noNetView;          //无网络提示控件
    InformationAdapter                                      informationAdapter; //资讯适配
    ArrayList<InformationBean>                              informationList;    //资讯列表
    ArrayList<UnclaimedBean>                                unclaimedList;      //未领取列表
    DataCache                                               informationCache;   //用于缓存资讯数据
    private DataCache                                       cityCache;          //用于缓存城市列表数据
    LocationHelper                                          locationHelper;     //定位对象
    VersionUpdateDialog                                     updateDialog;       //版本更新对话框
    public TwoButtonDialog                                  cityDialog  = null; //城市选择提示对话框
    CityBean                                                selectedCity;       //选择的城市
    ArrayList<CityBean>                                     cityList;           //城市列表
    public static String                                    cityCacheKey;
    MyMessageListBean                                       myMessages;         //消息对象
    /**
     * Rebuilt from zero on every updateMessageBadge call, so counts from an earlier message load
     * never carry over.
     */
    private int                                             messageCount;       //未读消息计数
    String                                                  currentCity;        //当前城市
    String                                                  cityName;           //当前选择的城市名
    /**
     * Decremented by timerHandler each time it handles message 2000.
     */
    int                                                     countdown    = 10;  //定时任务倒计时
    boolean                                                 isFirstLoad  = true;//是否第一次进入定位
    CountdownHandler                                        timerHandler = new CountdownHandler(getActivity());
    private BroadcastReceiver networkReceiver = new HomePageReceiver(this);
    boolean autoRefresh = true;

    @Override
    public void onRefresh() {
        reloadData();
    }

    /**
     * Shared by pull to refresh and handleNetState. It can show the offline hint but never hides
     * it, and it sends the unclaimed, message and news requests whether or not the network is up.
     */
    private void reloadData(){
        if (!NetworkUtil.isNetworkAvailable(context) && !noNetView.isShown())
            noNetView.setVisibility(View.VISIBLE);
        loadUnclaimed(false);
        loadConfig();
        loadInformation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        // Must come first, because every later step in initView dereferences the bound fields.
        ButterKnife.bind(this,rootView);
        noNetView = (TextView)rootView.findViewById(R.id.tv_no_net);  //初始化无网提示TextView
        // While MainActivity.isReloginNeeded is set, the unclaimed-gift and message requests are
        // skipped at startup. Later refreshes through reloadData still send them.
        if (!MainActivity.isReloginNeeded) {
            loadUnclaimed(false);
            loadConfig();       //加载消息配置
        }
        BroadcastRegister.getInstance(getActivity()).registerAction102(networkReceiver);
        informationCache =new DataCache(getActivity(),"homeInformation");
        locationHelper = new LocationHelper(getActivity());
        loadCachedCity();   //加载城市

        // In touch mode, requestFocus only succeeds on a view that is focusable in touch mode, so
        // both flags are set before the request.
        iv_journal.setFocusable(true);
        iv_journal.setFocusableInTouchMode(true);
        iv_journal.requestFocus();

        //设置显示的列表
        informationAdapter = new InformationAdapter(R.layout.item_information, informationList, true);
        // The layout manager is given this fragment as well as the activity.
        NonScrollingLayoutManager layoutManager = new NonScrollingLayoutManager(this, getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_refresh.setLayoutManager(layoutManager);
        rv_refresh.setAdapter(informationAdapter);
        sw_refresh.setOnRefreshListener(this);
        //设置下拉刷新提示颜色
        sw_refresh.setColorSchemeResources(R.color.text_orange, R.color.refresh_red, R.color.refresh_green, R.color.refresh_blue);

        //加载缓存
        informationList = new ArrayList<>();
        // The adapter was built while informationList was still unassigned. The cached items read
        // here under the empty key reach the list only through setNewData below. Reversing them
        // shows the entries in the opposite order to how the cache returns them.
        informationList = (ArrayList<InformationBean>) informationCache.load("", informationCache, InformationBean.class);
        Collections.reverse(informationList);
        // The "more news" link appears only when the cache held at least one entry. Otherwise it
        // stays in its layout state until something else shows it.
        if (informationList != null && informationList.size() > 0) {
            informationAdapter.setNewData(informationList);
            ll_more_information.setVisibility(View.VISIBLE);
        }
        loadInformation();  //加载资讯
        informationAdapter.setOnItemClickListener(new InformationClickListener(this));
        // Starting offline only shows the hint, because "true" is the no-network state in
        // handleNetState. No reload is triggered.
        if (!NetworkUtil.isNetworkAvailable(context))
            handleNetState("true");
        rl_title.postDelayed(new TitleHeightTask(this), 500);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        tv_city.setOnClickListener(this);
        fl_right.setOnClickListener(this);
        iv_journal.setOnClickListener(this);
        iv_presentation.setOnClickListener(this);
        iv_make.setOnClickListener(this);
        ll_order.setOnClickListener(this);
        ll_health_manage.setOnClickListener(this);
        ll_more_information.setOnClickListener(this);
        ll_my_programme.setOnClickListener(this);
        noNetView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The last loaded message object, possibly null, is handed to the navigator along with
            // the target screen.
            case R.id.fl_right:
                //跳转我的消息界面
                ActivityNavigator.startOrLogin(getActivity(), MyMessageActivity.class , myMessages);
                break;
            case R.id.ll_order:
                //跳转我的订单界面
                ActivityNavigator.startOrLogin(getActivity(), MyOrdersActivity.class,null);
                break;
            case R.id.tv_city:
                //跳转选择城市界面
                Intent it=new Intent(getActivity(), SelectedCityActivity.class);
                it.putExtra("type","city");
                getActivity().startActivity(it);
                break;
            case R.id.iv_presentation:
                //跳转我的赠送界面
                if(UserSession.userInfoStore.load(getActivity()) == null){
                    ActivityNavigator.startOrLogin(getActivity(),null,null);
                }else if(unclaimedList == null || unclaimedList.size() == 0){
                    ActivityNavigator.startOrLogin(getActivity(), PresentationListActivity.class,null);
                }else {
                    ActivityNavigator.startOrLogin(getActivity(), UnReceivesPresentationActivity.class,unclaimedList);
                }
                break;
            case R.id.iv_journal:
                //增强日志界面，还在开发、不能跳转
                ToastUtil.showToast(context,"开发中，敬请期待");
                break;
            case R.id.iv_make:
                //跳转预约界面
                if (selectedCity == null)
                    selectedCity = new CityBean();
                if (selectedCity.getCode() == null){
                    setCityByName(cityName);
                }
                Intent intent = new Intent(context ,MedicalAppointmentActivity.class );
                intent.putExtra(ActivityNavigator.codeOk,selectedCity);
                context.startActivity(intent);
                break;
            case R.id.ll_health_manage:
                //跳转健康管理界面
                ActivityNavigator.startOrLogin(getActivity(),HealthManagementActivity.class,null);
                break;
            case R.id.ll_my_programme:
                //跳转我的方案界面
                ActivityNavigator.startOrLogin(getActivity(), MyHealthServiceActivity.class,null);
                break;
            case R.id.ll_more_information:
                //跳转更多资讯界面
                Intent it1 = new Intent(getActivity(),MoreInformationActivity.class);
                getActivity().startActivity(it1);
                break;
            // Tapping the no-network hint opens the system wireless settings.
            case R.id.tv_no_net:
                getActivity().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }

    //加载消息配置
    final void loadConfig() {
        HealthRepository.getInstance().loadMessages(getActivity(), new MessageLoadCallback(this));
    }

    //更新消息状态显示(条目数目)
    final void updateMessageBadge() {
        // Four optional counts are added, each skipped when its section or its count string is
        // null. For example, counts "3", null, "5" and "100" give 108, which the badge shows as
        // "99". Zero hides the badge. Integer.valueOf throws on a count that is not a decimal
        // integer.
        messageCount = 0;
        if (myMessages == null) {
            tv_message.setVisibility(View.GONE);
            return;
        }

        if (myMessages.getSystemMessage() != null && myMessages.getSystemMessage().getCount() != null) {
            messageCount += Integer.valueOf(myMessages.getSystemMessage().getCount());
        }
        if (myMessages.getTestOrder() != null && myMessages.getTestOrder().getCount() != null) {
            messageCount += Integer.valueOf(myMessages.getTestOrder().getCount());
        }
        if (myMessages.getTestReport() != null && myMessages.getTestReport().getCount() != null) {
            messageCount += Integer.valueOf(myMessages.getTestReport().getCount());
        }
        if (myMessages.getHealthButler() != null && myMessages.getHealthButler().getCount() != null) {
            messageCount += Integer.valueOf(myMessages.getHealthButler().getCount());
        }

        if (messageCount > 0) {
            tv_message.setVisibility(View.VISIBLE);
            if (messageCount > 99)
                tv_message.setText("99");
            else
                tv_message.setText(messageCount + "");
        } else
            tv_message.setVisibility(View.GONE);
    }

    //加载用户资讯
    private void loadInformation(){
        //使用HttpRequestManager获取用户资讯
        Map<String, Object> parameters = new HashMap<>();
        // Only the first page of five entries is requested. The response goes to
        // InformationLoadCallback.
        parameters.put("_BIZCODE", "0045");
        parameters.put("paginationNo", 1);
        parameters.put("paginationSize", 5);
        HttpRequestManager.getInstance().getWithParams(getActivity(), "数据获取中...", false, "https://api.healthtool.example/1/xnhealthtool/xnhealthtool.json", InformationListBean.class, parameters, new InformationLoadCallback(this));
    }

    //检查软件版本
    final void checkVersion() {
        Map<String, Object> parameters = new HashMap<>();
        // The current version name is sent with type 0, and VersionCheckCallback decides from the
        // response whether to call showUpdateDialog.
        parameters.put("_BIZCODE", "0044");
        parameters.put("version", AppInfoUtil.getVersionName(getActivity()));
        parameters.put("type", 0);
        HttpRequestManager.getInstance().getWithParams(getActivity(), "", false,
                "https://api.healthtool.example/1/xnhealthtool/xnhealthtool.json", VersionUpdateBean.class, parameters, new VersionCheckCallback(this));
    }

    //显示更新提示
    void showUpdateDialog(boolean needSilent, String targetVersion, String updateLog) {
        // A new dialog is built on every call. When needSilent is true, the cancel button is
        // relabelled to quit the app and wired to ExitClickListener, so the user cannot simply
        // dismiss it and continue.
        updateDialog = new VersionUpdateDialog(getActivity());
        updateDialog.setData("版本更新", targetVersion, new LoginClickListener(this,updateLog));
        updateDialog.show();
        if (needSilent) {
            updateDialog.cancelButton.setText("退出应用");
            updateDialog.cancelButton.setOnClickListener(new ExitClickListener(this));
        }
    }

    //cityName和定位到的城市不相同（手动选择了城市），提示定位到当前城市
    final void showLocationDialog() {
        // Returns unless both names are present and differ. For example, a chosen "A" and a
        // located "B" show the prompt, while "A" and "A" do not.
        if (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(locationHelper.locatedCity) || locationHelper.locatedCity.equals(cityName))
            return;

        // The dialog is built only while cityDialog is null. This method never clears it, so after
        // the first prompt, later calls show nothing unless other code resets the public field.
        if (cityDialog == null){
            cityDialog = new TwoButtonDialog(getActivity());
            cityDialog.setTexts("定位城市",
                    "是否定位到当前城市[" + locationHelper.locatedCity + "]?", "取消", "确定", new CityResetClickListener(this));
            cityDialog.buildAndShow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending handler messages and posted tasks are removed, and timerHandler is nulled, so a
        // CityLocateTask queued by loadCachedCity cannot run against the destroyed fragment.
        ButterKnife.unbind(this);
        getActivity().unregisterReceiver(networkReceiver);
        if (timerHandler != null){
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }
    /**
     * The string "true" means no network and only shows the hint. Any other value hides the hint,
     * shows the progress bar and reloads all three data sets.
     */
    void handleNetState(String state) {
        if (state.equals("true")) {
            noNetView.setVisibility(View.VISIBLE);
        }else{
            noNetView.setVisibility(View.GONE);
            pb_load.setVisibility(View.VISIBLE);
            reloadData();
        }
    }
    /* 读取缓存的城市，2秒后执行定位任务 */
    private void loadCachedCity() {
        // The stored city may be null here. Each call queues another CityLocateTask on
        // timerHandler two seconds later.
        selectedCity = UserSession.cityBeanStore.load(getActivity());
        timerHandler.postDelayed(new CityLocateTask(this),2000);
    }
    //加载城市列表
    final void loadCityList(final String cityName ,String  cacheKey) {
        // With a non-null cacheKey, the city list is read from the "cityList" cache and the name
        // is resolved without any request. Otherwise the hot-city list is requested, and
        // ListLoadCallback receives the name to resolve.
        if (selectedCity == null)
            selectedCity = new CityBean();
        if (cacheKey != null){
            cityList = new ArrayList<>();
            cityCache = new DataCache(getActivity(), "cityList");
            cityList = (ArrayList<CityBean>) cityCache.load("", cityCache, CityBean.class);
            setCityByName(cityName);
            return;
        }

        HealthRepository.getInstance().loadHotCities(getActivity(), false,  cityCache , new ListLoadCallback(this,cityName));

    }
    //根据城市名获取id保存到选择的城市中
    final void setCityByName(String name){
        // With a null or empty cityList, nothing changes and nothing is saved. The loop does not
        // stop at a match, so if two entries share the name, the later one's id wins. The name is
        // set and saved even when no entry matches, leaving any earlier code in place. A null name
        // throws on the first comparison.
        if (cityList != null && cityList.size() > 0){
            for (int i = 0;i < cityList.size();i++){
                if (name.equals(cityList.get(i).getName())){
                    selectedCity.setCode(cityList.get(i).getId());
                }
            }
            selectedCity.setName(name);
            UserSession.cityBeanStore.save(getActivity(), selectedCity);
        }
    }
    //加载我的赠送是否有未领取条目
    void loadUnclaimed(boolean needShow){
        // needShow is passed unchanged to PresentationListCallback.
        HealthRepository.getInstance().requestData(getActivity(), "0048",
                UnclaimedListBean.class , false , new PresentationListCallback(this,needShow));
    }
    //定时重新加载城市的Handler
    class CountdownHandler extends Handler {
        /**
         * Holds the activity only weakly, so the handler does not keep it alive.
         */
        WeakReference<Activity> activityRef;
        CountdownHandler(Activity activity) {
            activityRef = new WeakReference(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 2000 counts down and rereads the stored city, and that read posts the
                // next CityLocateTask. Any other message code is ignored.
                case 2000:          //定时任务
                    countdown--;
                    loadCachedCity();
                    break;
            }
        }
    }
}
