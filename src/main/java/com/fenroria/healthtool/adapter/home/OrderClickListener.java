/*
 * Opens the order detail screen for the tapped row of MyOrderAdapter, passing the page path and
 * the right-hand title text as intent extras.
 */
package com.fenroria.healthtool.adapter.home;

import android.content.Intent;
import android.view.View;

import com.fenroria.healthtool.activitys.home.OrderInfoActivity;
import com.fenroria.healthtool.bean.home.MyOrderBean;

class OrderClickListener implements View.OnClickListener {

    final MyOrderAdapter adapter;

    final int position;

    OrderClickListener(MyOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, OrderInfoActivity.class);
        // The position fixed at bind time indexes the adapter's orders list on click; an order
        // with id 42 yields a path ending in /order/detail/42/.
        intent.putExtra("messageUrl", "/wx/index.html?sid=00-0#/order/detail/" + adapter.orders.get(this.position).getId() + "/");
        intent.putExtra("rightText", "订单列表");
        adapter.context.startActivity(intent);
    }

}
