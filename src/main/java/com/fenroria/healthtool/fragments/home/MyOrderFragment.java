/*
 * Shows one tab of a user's orders: a list of either active or closed orders. The "data" argument
 * from newInstance picks which one ("0" for active, "1" for closed). initView binds the views and
 * connects a ListView to an adapter built over the shared orders list, plus a pull-to-refresh
 * listener. Results arrive through onEvent. A 200 status stores the payload and lets the event
 * type choose personal, group or combined filtering; each filter clears orders, refills it from
 * the payload and hands it to the adapter, and then message 2000 is sent. Any other status is kept
 * in errorCode and message 1000 is sent. initView must run before onEvent, because that is where
 * orders and the adapter are created.
 */
package com.fenroria.healthtool.fragments.home;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.activitys.home.MyOrdersActivity;
import com.fenroria.healthtool.adapter.home.MyOrderAdapter;
import com.fenroria.healthtool.base.BaseFragment;
import com.fenroria.healthtool.bean.home.MyOrderBean;
import com.fenroria.healthtool.bean.home.MyOrderDataBean;
import com.fenroria.healthtool.views.LoadDataLayout;

import java.util.ArrayList;

public class MyOrderFragment extends BaseFragment {

    //各集合判断标记
    private String dataType;
    @Bind(R.id.lv_refresh)
    ListView lv_data;
    @Bind(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;
    @Bind(R.id.rl_layout)
    LoadDataLayout rl_layout;
    /**
     * The same list instance is handed to the adapter. The filter methods clear and refill it in
     * place rather than replace it, so the adapter and updateFooter always look at one object.
     */
    ArrayList<MyOrderBean> orders;
    private MyOrderAdapter adapter;
    //临时存储数据
    private MyOrderDataBean orderData;
    //活动界面
    MyOrdersActivity ordersActivity;
    /**
     * Created on the first call to updateFooter that finds orders, then reused on later calls.
     */
    private TextView footerView;
    /**
     * Stores the status code of the last failed event before message 1000 is sent.
     */
    int errorCode;
    /**
     * Built once when the fragment object is created; onDestroyView empties it and sets it to
     * null.
     */
    Handler handler = new OrderHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initView() {
        // Binding has to come first, because every statement after it uses the bound views.
        ButterKnife.bind(this, rootView);
        orders = new ArrayList<>();
        rl_layout.setStateLayout(11);
        sw_refresh.setColorSchemeResources(R.color.text_orange,
                R.color.refresh_red, R.color.refresh_green,
                R.color.refresh_blue);
        // The adapter receives orders itself, so refills done by the filters are visible to it.
        adapter = new MyOrderAdapter(context, orders);
        lv_data.setAdapter(adapter);
        sw_refresh.setOnRefreshListener(new OrderRefreshListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // newInstance stores the value with putString. A String is Serializable, so reading it
            // back with getSerializable and casting it works. If the key is missing, the result is
            // null.
            dataType = (String) bundle.getSerializable("data");
        }
    }

    /**
     * Sets the argument that onCreate reads. For example, newInstance("1") makes a fragment whose
     * filters keep only closed orders.
     */
    public static MyOrderFragment newInstance(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onEvent(int statusCode, String type, Object data) {
        super.onEvent(statusCode, type, data);
        if (statusCode == 200) {
            orderData = ((MyOrderDataBean) data);
            if (orderData == null) {
                // A 200 status with no payload only sends "close" to the host activity. No
                // filtering runs and no handler message is sent.
                ordersActivity.onEvent("close");
            } else {
                // The type text chooses one of three filters. A type matching none of them leaves
                // orders unchanged, but 2000 is still sent below.
                switch (type) {
                    case "\u5168\u90e8":
                        showAllOrders();
                        break;
                    case "\u4e2a\u68c0":
                        showPersonalOrders();
                        break;
                    case "\u56e2\u68c0":
                        showGroupOrders();
                        break;
                }
                // Sent after filtering, so whatever handles 2000 sees the rebuilt orders.
                handler.sendEmptyMessage(2000);
            }
        } else {
            errorCode = statusCode;
            handler.sendEmptyMessage(1000);
        }
    }

    /**
     * 显示所有订单
     */
    private void showAllOrders() {
        // Flag 0 makes the chosen filter gather both personal and group orders.
        switch (dataType) {
            case "0":
                filterActiveOrders(0);
                break;
            case "1":
                filterClosedOrders(0);
                break;
        }
    }

    /**
     * 筛选有效订单
     *
     * @param flag 0:全部 1:个检 2:团检
     */
    private void filterActiveOrders(int flag) {
        // Rebuilds orders from orderData. An order counts as active when its state code is none of
        // order_end, order_cancel or order_closed. For example, personal codes [order_end,
        // order_paid, order_closed] keep only the order_paid one. Personal orders get a null
        // enterprise; group orders get the company name of the first group. The added beans are
        // the same objects held by orderData, so this label is written onto them.
        int i;
        // Clearing first means each call shows only the current payload, not what was left from an
        // earlier filter.
        orders.clear();
        switch (flag) {
            case 0:
                ArrayList<MyOrderBean> personalOrder1 = null, groupOrder1;
                if (orderData.getPersonalOrders() != null && 0 < orderData.getPersonalOrders().size()) {
                    personalOrder1 = orderData.getPersonalOrders();
                    for (i = 0; i < personalOrder1.size(); i++) {
                        if (!(personalOrder1.get(i).getStateCode().equals("order_end")
                                || personalOrder1.get(i).getStateCode().equals("order_cancel")
                                || personalOrder1.get(i).getStateCode().equals("order_closed"))) {
                            MyOrderBean activeOrder = personalOrder1.get(i);
                            activeOrder.setEnterprise(null);
                            orders.add(activeOrder);
                        }
                    }
                }
                //团检
                if (orderData.getGroupOrders() != null && 0 < orderData.getGroupOrders().size()) {
                    // Only the first entry of the group-order list is read. Orders in any later
                    // group entries are not shown.
                    groupOrder1 = orderData.getGroupOrders().get(0).getOrders();
                    String enterprise = orderData.getGroupOrders().get(0).getCompanyName();
                    for (i = 0; i < groupOrder1.size(); i++) {
                        if (!(groupOrder1.get(i).getStateCode().equals("order_end")
                                || groupOrder1.get(i).getStateCode().equals("order_cancel")
                                || groupOrder1.get(i).getStateCode().equals("order_closed"))) {
                            MyOrderBean activeOrder = groupOrder1.get(i);
                            activeOrder.setEnterprise(enterprise);
                            orders.add(activeOrder);
                        }
                    }
                }
                break;
            case 1:
                ArrayList<MyOrderBean> personalOrder2 = null;
                if (orderData.getPersonalOrders() != null && 0 < orderData.getPersonalOrders().size()) {
                    personalOrder2 = orderData.getPersonalOrders();
                    for (i = 0; i < personalOrder2.size(); i++) {
                        if (!(personalOrder2.get(i).getStateCode().equals("order_end")
                                || personalOrder2.get(i).getStateCode().equals("order_cancel")
                                || personalOrder2.get(i).getStateCode().equals("order_closed"))) {
                            MyOrderBean activeOrder = personalOrder2.get(i);
                            activeOrder.setEnterprise(null);
                            orders.add(activeOrder);
                        }
                    }
                }
                break;
            case 2:
                ArrayList<MyOrderBean> groupOrder2 = null;
                if (orderData.getGroupOrders() != null && 0 < orderData.getGroupOrders().size()) {
                    groupOrder2 = orderData.getGroupOrders().get(0).getOrders();
                    String enterprise = orderData.getGroupOrders().get(0).getCompanyName();
                    for (i = 0; i < groupOrder2.size(); i++) {
                        if (!(groupOrder2.get(i).getStateCode().equals("order_end")
                                || groupOrder2.get(i).getStateCode().equals("order_cancel")
                                || groupOrder2.get(i).getStateCode().equals("order_closed"))) {
                            MyOrderBean activeOrder = groupOrder2.get(i);
                            activeOrder.setEnterprise(enterprise);
                            orders.add(activeOrder);
                        }
                    }
                }
                break;
        }
        // 更新数据
        adapter.setItems(orders);
    }

    /**
     * 筛选关闭的订单
     *
     * @param flag 0:全部 1:个检 2:团检
     */
    private void filterClosedOrders(int flag) {
        // Uses the same three state codes as filterActiveOrders but keeps the matches instead. For
        // a given flag, every order with a state code goes into exactly one of the two lists.
        // Enterprise labelling and the single first group entry work the same way as in
        // filterActiveOrders.
        int i;
        orders.clear();
        switch (flag) {
            case 0:
                ArrayList<MyOrderBean> personalOrder1;
                ArrayList<MyOrderBean> groupOrder1;
                //个检
                if (orderData.getPersonalOrders() != null && 0 < orderData.getPersonalOrders().size()) {
                    personalOrder1 = orderData.getPersonalOrders();
                    for (i = 0; i < personalOrder1.size(); i++) {
                        if (personalOrder1.get(i).getStateCode().equals("order_end")
                                || personalOrder1.get(i).getStateCode().equals("order_cancel")
                                || personalOrder1.get(i).getStateCode().equals("order_closed")) {
                            MyOrderBean closedOrder = personalOrder1.get(i);
                            closedOrder.setEnterprise(null);
                            orders.add(closedOrder);
                        }
                    }
                }
                //团检
                if (orderData.getGroupOrders() != null && 0 < orderData.getGroupOrders().size()) {
                    groupOrder1 = orderData.getGroupOrders().get(0).getOrders();
                    String enterprise = orderData.getGroupOrders().get(0).getCompanyName();
                    for (i = 0; i < groupOrder1.size(); i++) {
                        if (groupOrder1.get(i).getStateCode().equals("order_end")
                                || groupOrder1.get(i).getStateCode().equals("order_cancel")
                                || groupOrder1.get(i).getStateCode().equals("order_closed")) {
                            MyOrderBean closedOrder = groupOrder1.get(i);
                            closedOrder.setEnterprise(enterprise);
                            orders.add(closedOrder);
                        }
                    }
                }
                break;
            case 1:
                ArrayList<MyOrderBean> personalOrder2;
                //个检
                if (orderData.getPersonalOrders() != null && 0 < orderData.getPersonalOrders().size()) {
                    personalOrder2 = orderData.getPersonalOrders();
                    for (i = 0; i < personalOrder2.size(); i++) {
                        if (personalOrder2.get(i).getStateCode().equals("order_end")
                                || personalOrder2.get(i).getStateCode().equals("order_cancel")
                                || personalOrder2.get(i).getStateCode().equals("order_closed")) {
                            MyOrderBean closedOrder = personalOrder2.get(i);
                            closedOrder.setEnterprise(null);
                            orders.add(closedOrder);
                        }
                    }
                }
                break;
            case 2:
                ArrayList<MyOrderBean> groupOrder2;
                //团检
                if (orderData.getGroupOrders() != null && 0 < orderData.getGroupOrders().size()) {
                    groupOrder2 = orderData.getGroupOrders().get(0).getOrders();
                    String enterprise = orderData.getGroupOrders().get(0).getCompanyName();
                    for (i = 0; i < groupOrder2.size(); i++) {
                        if (groupOrder2.get(i).getStateCode().equals("order_end")
                                || groupOrder2.get(i).getStateCode().equals("order_cancel")
                                || groupOrder2.get(i).getStateCode().equals("order_closed")) {
                            MyOrderBean closedOrder = groupOrder2.get(i);
                            closedOrder.setEnterprise(enterprise);
                            orders.add(closedOrder);
                        }
                    }
                }
                break;
        }
        // 更新数据
        adapter.setItems(orders);
    }

    /**
     * 显示个检
     */
    private void showPersonalOrders() {
        // Flag 1 limits the filter to personal orders.
        switch (dataType) {
            case "0":
                filterActiveOrders(1);
                break;
            case "1":
                filterClosedOrders(1);
                break;
        }
    }

    /**
     * 显示团检
     */
    private void showGroupOrders() {
        // Flag 2 limits the filter to orders from the first group entry.
        switch (dataType) {
            case "0":
                filterActiveOrders(2);
                break;
            case "1":
                filterClosedOrders(2);
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // 确保托管的Activity是MyOrdersActivity
        if (activity instanceof MyOrdersActivity) {
            // Gives onEvent its target for "close". With any other host, ordersActivity stays
            // null.
            ordersActivity = (MyOrdersActivity) activity;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (handler != null) {
            // Passing null drops every pending message and posted task, so none of them runs after
            // the view is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Switches the screen between the list with an end-of-list footer and a state layout. If
     * orders has 3 items, the state views are hidden, the footer is added and the list scrolls
     * back to the top. If it has 0 items, setStateLayout(12) is called and no footer is added.
     */
    final void updateFooter() {
        if (footerView != null) {
            // Removing the footer first keeps a repeated call from adding it to the list twice.
            lv_data.removeFooterView(footerView);
        }
        if (orders != null && orders.size() >= 1) {
            rl_layout.hideStateViews();
            if (footerView == null) {
                footerView = new TextView(context);
                footerView.setMinimumHeight(110);
                footerView.setGravity(Gravity.CENTER);
                footerView.setText("已经加载全部订单");
                footerView.setTextColor(Color.parseColor("#999999"));
            }
            // The footer is added with no data object and cannot be selected, so tapping it is not
            // treated as an item click.
            lv_data.addFooterView(footerView, null, false);
            lv_data.smoothScrollToPosition(0);
        } else {
            rl_layout.setStateLayout(12);
        }
    }
}
