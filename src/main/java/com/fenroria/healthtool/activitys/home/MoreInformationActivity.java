/*
 * Shows a paged list of health articles with pull-to-refresh, load-more and a featured head
 * article. initView restores the cached list and paging state from the DAO session when offline,
 * and otherwise calls loadData, whose response goes to MoreInformationDataCallback. updateHeader
 * moves the first article into the head view and hands the rest to the adapter. onRefresh resets
 * paging to page 1, onLoadMoreRequested advances pageNo while remainingPages is above zero, and
 * updateNoNetView shows or hides the offline banner and can reload page 1. A network receiver and
 * a handler are set up here and released in onDestroy.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.home.InformationAdapter;
import com.fenroria.healthtool.application.SampleApplicationLike;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.home.InformationListBean;
import com.fenroria.healthtool.dao.InformationBean;
import com.fenroria.healthtool.dao.InformationPageBean;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.BroadcastRegister;
import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.utils.NetworkUtil;
import com.fenroria.healthtool.views.LoadDataLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MoreInformationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Pages still available after the current one; load-more stops once it is 0 or less, and
     * refresh resets it to 0.
     */
    int remainingPages;
    @Bind(R.id.rv_refresh)
    RecyclerView rv_refresh;
    InformationAdapter adapter;
    @Bind(R.id.rl_layouts)
    LoadDataLayout rl_layouts;
    @Bind(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.iv_top)
    ImageView iv_top;
    InformationPageBean pageInfo;
    ArrayList<InformationBean> infoList;
    ArrayList<InformationBean> cachedList = new ArrayList<>();
    private TextView headTitle;
    private ImageView headPhoto;
    private View headView;
    /**
     * Article shown in the head view; picked once from the first list item and then kept across
     * later loads.
     */
    InformationBean headInfo;
    /**
     * pageNo starts at 1 and pageSize at 10; savedPage holds pageNo from before a load-more
     * advanced it.
     */
    int pageNo = 1, pageSize = 10, savedPage;
    /**
     * loadingMore false marks a fresh load, the only case in which updateHeader sets up the head
     * view and drops the first item.
     */
    boolean loadingMore = false, initialLoad = true;
    ActivityHandler handler = new ActivityHandler(this);
    int retryCount = 0;
    int savedCount, screenHeight;
    private View noNetView;
    private BroadcastReceiver netReceiver = new MoreInformationNetReceiver(this);
    TextView noNetText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_information;
    }

    @Override
    public void initView() {
        super.initView();
        initTitleBar(false, "健康资讯", null, null, 0, 0, null);
        ButterKnife.bind(this);
        BroadcastRegister.getInstance(this).registerAction106(netReceiver);
        infoList = new ArrayList<>();
        //设置HeadView
        headView = LayoutInflater.from(this).inflate(R.layout.layout_information_head, null);
        headView.setVisibility(View.GONE);
        headTitle = (TextView) headView.findViewById(R.id.tv_titles);
        headPhoto = (ImageView) headView.findViewById(R.id.iv_photo);
        if (noNetView == null) {
            noNetView = View.inflate(this, R.layout.layout_no_net_title, null);
            noNetText = (TextView) noNetView.findViewById(R.id.tv_no_net);
            noNetView.setOnClickListener(new MoreInformationWirelessClickListener(this));
        }
        headView.setOnClickListener(new MoreInformationTopClickListener(this));
        // The adapter starts with this empty list; infoList is reassigned from the DAO below, so
        // the adapter shows the new list only after updateHeader calls setNewData.
        adapter = new InformationAdapter(R.layout.item_information, infoList, false);
        // The offline banner is added first, so it sits above the head article.
        adapter.addHeaderView(noNetView);
        adapter.addHeaderView(headView);
        rv_refresh.setLayoutManager(new LinearLayoutManager(this));
        rv_refresh.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, rv_refresh);
        //读取缓存数据
        infoList = (ArrayList<InformationBean>) SampleApplicationLike.getDaoSession().getInformationBeanDao().loadAll();
        pageInfo = SampleApplicationLike.getDaoSession().getInformationPageBeanDao().load("InformationPage");
        // Cached data is used only when a saved page record exists, the cached list is non-empty
        // and the device is offline; any other case shows state 11 and fetches page 1 with page
        // size 10.
        if (null != pageInfo && null != infoList && infoList.size() > 0 && !NetworkUtil.isNetworkAvailable(context)) {
            //有缓存且无网络
            loadingMore = false;
            remainingPages = pageInfo.getCountPager();
            pageSize = pageInfo.getPaginationSize();
            pageNo = pageInfo.getPaginationNo();
            updateHeader();
        } else {
            //重新请求
            rl_layouts.setStateLayout(11);
            loadData();
        }
        if (!NetworkUtil.isNetworkAvailable(context) && (null == infoList || infoList.size() == 0)) {
            updateNoNetView("true");
        }
        setTitleLayoutListener();
    }


    @Override
    public void initListeners() {
        super.initListeners();
        screenHeight = KeyboardUtils.getScreenHeight(context);
        sw_refresh.setColorSchemeResources(R.color.text_orange, R.color.refresh_red, R.color.refresh_green, R.color.refresh_blue);
        sw_refresh.setOnRefreshListener(this);
        iv_top.setOnClickListener(new MoreInformationScrollTopListener(this));
        rv_refresh.addOnScrollListener(new MoreInformationScrollListener(this));
    }

    /**
     * 获取rv滚动的偏移量
     */
    public int getScrollOffset() {
        LinearLayoutManager mLayout = ((LinearLayoutManager) rv_refresh.getLayoutManager());
        //找到当前第一个可见的Item
        int first = mLayout.findFirstVisibleItemPosition();
        View firstItem = mLayout.findViewByPosition(first);
        // Treats every item above as having the first visible item's height: with first 3, height
        // 200 and top -50 it returns 3*200 + 50 = 650.
        return first*firstItem.getHeight() - firstItem.getTop();
    }

    //当窗口销毁的时候
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑ButterKnife
        ButterKnife.unbind(this);
        unregisterReceiver(netReceiver);
        if (null != handler) {
            // Drops pending messages and the reference, so queued work does not run after this
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    final void loadData() {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("_BIZCODE", "0045");
        requestParams.put("paginationNo", pageNo);
        requestParams.put("paginationSize", pageSize);
        // loadData reads only pageNo and pageSize; callers set these, together with loadingMore
        // and remainingPages, before calling it.
        HttpRequestManager.getInstance().getWithParams(context, "数据获取中...", false, "https://medportal.example/1/xnhealthtool/xnhealthtool.json", InformationListBean.class, requestParams, new MoreInformationDataCallback(this));
    }

    final void updateHeader() {
        // While loadingMore is true, the head view is left alone and only the adapter data is
        // replaced.
        if (!loadingMore) {
            headView.setVisibility(View.VISIBLE);
            if (null == headInfo && null != infoList && infoList.size() > 0) {
                // headInfo is taken only while unset, so later fresh loads keep the earlier head
                // article but still drop their own first item below.
                headInfo = infoList.get(0);
            }
            if (null != headInfo && null != headInfo.getTitle()) {
                headTitle.setText(headInfo.getTitle());
                Glide.with(context).load("http://image.medportal.example" + headInfo.getPicUrl()).placeholder(R.drawable.picture_default).error(R.drawable.picture_default).into(headPhoto);
            }
            if (null != infoList && infoList.size() > 0) {
                // Removing the first item keeps the head article from also appearing in the list;
                // this changes infoList itself.
                infoList.remove(0);
            }
        }
        adapter.setNewData(infoList);
    }

    /**
     * 打开对应资讯页面
     *
     * @param informationBean
     */
    void openInformation(InformationBean informationBean) {
        // outLink "0" opens the native detail screen by id; any other value opens the web screen
        // with the link, title, source as content and picture.
        if (informationBean.getOutLink().equals("0")) {
            //原生资讯
            Intent intent = new Intent(context, HealthInformationNativeActivity.class);
            intent.putExtra("id", informationBean.getId());
            startActivity(intent);
        } else {
            //外链资讯
            Intent intent = new Intent(context, HealthInformationWebActivity.class);
            intent.putExtra("url", informationBean.getLinkUrl());
            intent.putExtra("title", informationBean.getTitle());
            intent.putExtra("content", informationBean.getSource());
            intent.putExtra("picUrl", informationBean.getPicUrl());
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Offline: the banner is shown and the spinner stopped, and no request is made.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (!noNetText.isShown()) {
                noNetText.setVisibility(View.VISIBLE);
            }
            //网络连接错误
            sw_refresh.setRefreshing(false);
        } else {
            // Resets paging so the next response counts as a fresh page 1.
            pageNo = 1;
            loadingMore = false;
            remainingPages = 0;
            loadData();
        }
    }

    void updateNoNetView(String isRefresh) {
        // "true" only shows the offline banner, and only when articles are on screen.
        if (isRefresh.equals("true")) {
            if (null != infoList && 0 != infoList.size()) {
                noNetText.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other value: a list of 1 to 9 articles shows the refresh spinner, and an empty
            // list shows state 11 unless LoadDataLayout reports it is loading.
            if (null != infoList && 0 != infoList.size()) {
                if (infoList.size() < 10) {
                    sw_refresh.setRefreshing(true);
                }
            } else if (!LoadDataLayout.isLoading) {
                rl_layouts.setStateLayout(11);
            }
            // Page 1 is fetched again only when no pages remain and fewer than 10 articles are
            // held. For example, 4 articles with remainingPages 0 trigger a reload, while 10 or
            // more articles, or any remaining page, do not. The banner is hidden either way.
            if (0 >= remainingPages&&infoList.size()<10) {
                pageNo = 1;
                loadingMore = false;
                remainingPages = 0;
                loadData();
            }
            noNetText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is disabled while the next page is set up and enabled again as soon as
        // loadData returns.
        sw_refresh.setEnabled(false);
        loadingMore = true;
        // With no pages left, the adapter is told loading has ended and no request is sent.
        if (0 >= remainingPages) {
            adapter.loadMoreEnd();
        } else {
            // Example: pageNo 2 and remainingPages 3 are saved as savedPage 2 and savedCount 3,
            // then become pageNo 3 and remainingPages 2 before the request.
            savedPage = pageNo;
            savedCount = remainingPages;
            pageNo = pageNo + 1;
            remainingPages = remainingPages - 1;
            loadData();
        }
        sw_refresh.setEnabled(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into infoList, which no longer holds the head
        // article after updateHeader.
        openInformation(infoList.get(position));
    }

}
