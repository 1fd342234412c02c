/*
 * Shows the signed-in user's health service cards as a paged list with a status filter,
 * swipe-to-refresh and load-more. initView binds the views, loads the user and sends the first
 * request. loadServiceCards builds the query from pageNo, pageSize and selectedType and hands the
 * answer to MyHealthServiceDataCallback. A swipe goes back to page 1 through reloadFromStart,
 * while onLoadMoreRequested advances pageNo and uses up one of remainingPages. Delayed runnables
 * are posted through handler, which onDestroy clears.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.home.HealthServiceAdapter;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.bean.home.MyHealthServiceBean;
import com.fenroria.healthtool.bean.home.MyHealthServiceListBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.anim.CommonBehavior;
import com.fenroria.healthtool.utils.anim.TopDividerDecoration;
import com.fenroria.healthtool.views.LoadDataLayout;
import com.fenroria.healthtool.views.ServicePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyHealthServiceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, OperateListener {


    @Bind(R.id.tv_submit)
    TextView tv_submit;

    @Bind(R.id.rv_refresh)
    RecyclerView rv_refresh;

    @Bind(R.id.rl_type)
    RelativeLayout rl_type;

    @Bind(R.id.tv_type)
    TextView tv_type;

    @Bind(R.id.rl_title)
    RelativeLayout rl_title;

    @Bind(R.id.fl_inner)
    LoadDataLayout fl_inner;

    @Bind(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;

    @Bind(R.id.ll_submit)
    LinearLayout ll_submit;

    HealthServiceAdapter adapter;

    /**
     * Card list handed to the adapter when it is created; onOperate and refreshEmptyState read
     * positions and the size from it.
     */
    ArrayList<MyHealthServiceBean> cards;


    private ServicePopup typePopup;
    ArrayList<String> typeOptions;
    private UserBean user;

    /**
     * Sent as paginationNo and paginationSize; reloadFromStart puts pageNo back to 1 and
     * onLoadMoreRequested raises it.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * onLoadMoreRequested() lowers this by one for each extra page it requests. At 0 or below it requests no
     * further page.
     */
    int remainingPages;
    /**
     * The popup's first option means no filter: loadServiceCards then sends no state parameter.
     */
    String selectedType = "全部";
    /**
     * refreshEmptyState schedules the scroll runnable only while this equals selectedType. onLoadMoreRequested()
     * sets it back to "其它" before fetching the next page.
     */
    String fetchType = "其它";
    boolean loadingMore = false;

    /**
     * Copies of pageNo and remainingPages, taken in onLoadMoreRequested() just before they are advanced.
     */
    int savedPageNo;
    int savedRemainingPages;

    /**
     * Posts the delayed offset and scroll runnables; onDestroy removes its pending work and sets
     * it to null.
     */
    ActivityHandler handler = new ActivityHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_health_service;
    }

    @Override
    public void initView() {
        super.initView();

        ButterKnife.bind(this);

        // Must come before loadServiceCards below, which reads the token and client id from user.
        user = UserSession.userInfoStore.load(context);
        initTitleBar(false, "我的服务卡", null, null, 0, 0, null);

        tv_submit.setOnClickListener(this);
        rl_type.setOnClickListener(this);

        cards = new ArrayList<MyHealthServiceBean>();
        adapter = new HealthServiceAdapter(R.layout.item_my_health_service, cards);

        rv_refresh.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(this, rv_refresh);
        rv_refresh.setAdapter(adapter);
        rv_refresh.addItemDecoration(new TopDividerDecoration(context, 45.0F));
        adapter.setChildClickListener(this);


        sw_refresh.setColorSchemeResources(R.color.text_orange, R.color.refresh_red, R.color.refresh_green, R.color.refresh_blue);
        sw_refresh.setOnRefreshListener(this);

        // State 11 is set while the first page is requested; refreshEmptyState switches to state
        // 12 when there are no cards and hides the state views otherwise.
        fl_inner.setStateLayout(11);
        loadServiceCards();

        initData();

        // Runs the offset runnable 500 ms later through handler, so it is dropped if the activity
        // is destroyed first.
        handler.postDelayed(new MyHealthServiceOffsetRunnable(this), 500);

        CommonBehavior.from(rl_type).setDuration(300).setInterpolator(new LinearInterpolator());
        CommonBehavior.from(ll_submit).setDuration(300).setInterpolator(new LinearInterpolator());

    }


    /**
     * Builds the request from the user's credentials and the current page, adding a numeric state
     * only when a filter other than the first option is selected; for example the fourth option
     * sends state 2, while a label matching no case keeps state 0.
     */
    final void loadServiceCards() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", user.getToken());
        params.put("clientId", user.getClientId());
        params.put("sourceTypeCode", "android");
        params.put("paginationSize", pageSize);
        params.put("paginationNo", pageNo);
        if (!selectedType.equals("全部")) {
            // map the selected filter to the server's state code
            int state = 0;
            switch (selectedType) {
                case "评估中":
                    state = 0;
                    break;
                case "方案制定中":
                    state = 1;
                    break;
                case "查看报告":
                    state = 2;
                    break;
            }
            params.put("state", state);
        }

        // Only starts the request; the result is handled by MyHealthServiceDataCallback, which is
        // given this activity.
        HttpRequestManager.getInstance().getWithParams(context, "", false, "https://health.example/assess-service/v2/card", MyHealthServiceListBean.class, params, new MyHealthServiceDataCallback(this));
    }

    final void refreshEmptyState() {
        // Null and empty lists are treated alike: state 12 is shown and the list is hidden.
        if (cards == null || cards.size() < 1) {
            fl_inner.setStateLayout(12);
            rv_refresh.setVisibility(View.GONE);
        } else {
            fl_inner.hideStateViews();
            rv_refresh.setVisibility(View.VISIBLE);
            // The scroll runnable is posted only while fetchType matches selectedType;
            // onLoadMoreRequested sets fetchType back to its starting value before each next-page
            // request.
            if (fetchType.equals(selectedType)) {
                handler.postDelayed(new MyHealthServiceScrollRunnable(this), 200);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (handler != null) {
            // Removes every pending runnable and message, so the posted offset and scroll
            // runnables cannot run against an unbound activity.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:

                Intent intent = new Intent(context, ActivationServiceCardActivity.class);
                startActivity(intent);


                break;

            case R.id.rl_type:

                // The popup and its four options are built on the first tap; later taps toggle it
                // between shown and hidden.
                if (typePopup == null) {
                    typeOptions = new ArrayList<String>();
                    typeOptions.add("全部");
                    typeOptions.add("评估中");
                    typeOptions.add("方案制定中");
                    typeOptions.add("查看报告");
                    typePopup = new ServicePopup(context, typeOptions, rl_type);

                    typePopup.setItemOperateListener(new MyHealthServiceItemClickListener(this));

                    typePopup.show();
                } else {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    } else {
                        typePopup.show();
                    }
                }

                break;
        }


    }

    /**
     * Starts over at page 1 with no pages left to load, so onLoadMoreRequested ends loading until
     * remainingPages is above 0 again.
     */
    final void reloadFromStart() {
        pageNo = 1;
        loadingMore = false;
        remainingPages = 0;
        loadServiceCards();
    }

    @Override
    public void onOperate(View v, int position, OperateType operateType) {
        switch (operateType) {

            case LOOK_ASSESSMENT:

                Intent intent = new Intent(context, ServiceCardInfoActivity.class);
                intent.putExtra("title", "评估服务卡");
                intent.putExtra("rightText", "健康服务");
                // position indexes cards, and the assessment link uses the card id of the first
                // unfinished item, so that list must not be empty; the token and client id travel
                // in the query string.
                intent.putExtra("messageUrl", "https://www.health.example/wx/index.html?sid=00-0#/card/evaluation/" + cards.get(position).getUnfinishedItemList().get(0).getCardId() + "?token=" + user.getToken() + "&clientId=" + user.getClientId());
                startActivity(intent);

                break;

            case LOOK_SERVICE_CARD:

                intent = new Intent(context, ServiceCardInfoActivity.class);
                intent.putExtra("title", "服务卡详情");
                intent.putExtra("rightText", "健康服务");

                intent.putExtra("messageUrl", "https://www.health.example/wx/index.html?sid=00-0#/card/view/" + cards.get(position).getId() + "?token=" + user.getToken() + "&clientId=" + user.getClientId());
                startActivity(intent);

                break;
        }
    }

    @Override
    public void onRefresh() {
        reloadFromStart();
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is disabled while a load-more is decided and enabled again at the end of
        // this method, whichever branch runs.
        sw_refresh.setEnabled(false);
        loadingMore = true;
        // A list shorter than one page means no next page exists: with pageSize 10 and 7 cards,
        // loading ends here.
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            if (remainingPages <= 0) {
                adapter.loadMoreEnd();
            } else {
                fetchType = "其它";
                // Keeps the old values before advancing; for example pageNo 1 with remainingPages
                // 3 requests page 2 and leaves 2 pages.
                savedPageNo = pageNo;
                savedRemainingPages = remainingPages;
                ++pageNo;
                --remainingPages;
                loadServiceCards();
            }
        }
        sw_refresh.setEnabled(true);
    }
}
