/*
 * Shows the user's orders in a two-tab pager, with one MyOrderFragment per tab, and offers a type
 * filter popup. initView builds the tabs and, after the pager's first layout, requests the order
 * list, whose answer goes to MyOrdersDataCallback. onEvent turns incoming events into handler
 * messages, and dispatchMessage either reloads the list or hides the progress bar.
 */
package com.fenroria.healthtool.activitys.home;

import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.adapter.pager.FragmentTabAdapter;
import com.fenroria.healthtool.base.BaseActivity;
import com.fenroria.healthtool.bean.home.MyOrderDataBean;
import com.fenroria.healthtool.bean.home.MyOrderListBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.fragments.home.MyOrderFragment;
import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.views.ServicePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyOrdersActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_type)
    LinearLayout llType;
    @Bind(R.id.rl_title)
    RelativeLayout rl_title;

    private ServicePopup typePopup;
    ArrayList<String> typeOptions;
    MyOrderDataBean orderData;


    private UserBean user;


    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    @Bind(R.id.vp_order)
    ViewPager vpOrder;

    private FragmentTabAdapter pagerAdapter;

    private ArrayList<String> tabTitles = new ArrayList<>();
    ArrayList<Fragment> fragments;

    String selectedType = "全部";

    /**
     * Carries the 1000 and 2000 messages that onEvent sends and dispatchMessage handles.
     */
    ActivityHandler handler = new ActivityHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_orders;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        initTitleBar(false, "我的订单", null, null, 0, 0, null);
        // loadOrders reads the token and client id from user, so it must be loaded before the
        // posted request runs.
        user = UserSession.userInfoStore.load(context);


        llType.setOnClickListener(this);

        tabTitles.add("进行中");
        tabTitles.add("已完成");
        fragments = new ArrayList<>();
        // Each tab gets a fragment created with its index as a string, "0" for the first tab and
        // "1" for the second.
        for (int i = 0; i < tabTitles.size(); i++){
            fragments.add(MyOrderFragment.newInstance(""+i));
        }

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), tabTitles, fragments);
        vpOrder.setAdapter(pagerAdapter);
        // Links the tabs to the pager so that selecting one switches the other.
        tabLayout.setupWithViewPager(vpOrder);

        // The answer goes to the two pages, which the pager creates at its first layout; an answer
        // that came before them found no page to fill, so the request goes out after that layout.
        vpOrder.post(new Runnable() {
            @Override
            public void run() {
                loadOrders();
            }
        });

    }


    private void loadOrders() {

        Map<String, Object> params = new HashMap<>();

        // This endpoint takes the token under the key _TOKEN, unlike the service card request,
        // which uses token.
        params.put("_TOKEN", user.getToken());
        params.put("clientId", user.getClientId());

        HttpRequestManager.getInstance().getWithParams(context, "", false, "https://health.example/assess-service/v1/order/list", MyOrderListBean.class, params,
                new MyOrdersDataCallback(this));

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_type:

                // The popup with its three options is created on the first tap; later taps toggle
                // it.
                if (typePopup == null) {
                    typeOptions = new ArrayList<>();
                    typeOptions.add("全部");
                    typeOptions.add("团检");
                    typeOptions.add("个检");

                    typePopup = new ServicePopup(context, typeOptions, llType);

                    typePopup.setItemOperateListener(new OrderFilterClickListener(this));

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

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);

        // Null events are ignored; an event whose text is "load" triggers a reload through message
        // 2000, and any other event hides the progress bar through message 1000.
        if (event != null) {
            if (event.toString().equals("load")) {
                handler.sendEmptyMessage(2000);
            } else {
                handler.sendEmptyMessage(1000);
            }
        }
    }

    @Override
    protected void dispatchMessage(Message msg) {
        // Runs the base handling first, then acts on the two codes sent by onEvent; other codes
        // are ignored here.
        super.dispatchMessage(msg);

        switch (msg.what) {
            case 1000:

                progressBar.setVisibility(View.GONE);

                break;
            case 2000:

                loadOrders();

                break;

            default:
                break;
        }


    }
}
