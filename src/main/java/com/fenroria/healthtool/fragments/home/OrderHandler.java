/*
 * Handler that runs MyOrderFragment's UI updates for three message codes. 1000 reports a failed
 * load, 2000 updates the footer, and 3000 asks ordersActivity to load. Both 1000 and 2000 end with
 * onEvent("close"), pairing the "load" event sent by 3000 and by the retry listener.
 */
package com.fenroria.healthtool.fragments.home;

import android.os.Handler;
import android.os.Message;

import com.fenroria.healthtool.network.HttpRequestManager;
import com.fenroria.healthtool.utils.ToastUtil;

class OrderHandler extends Handler {

    final MyOrderFragment myOrderFragment;

    OrderHandler(MyOrderFragment fragment) {
        this.myOrderFragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1000:
                myOrderFragment.rl_layout.hideStateViews();
                // With no orders on screen the failure fills the layout, state 14 for network
                // errors and 13 otherwise; with orders already shown, only a toast appears so the
                // list stays visible.
                if (myOrderFragment.errorCode == HttpRequestManager.networkErrorCode) {
                    if (myOrderFragment.orders == null || myOrderFragment.orders.size() == 0) {
                        myOrderFragment.rl_layout.setStateLayout(14);
                    } else {
                        ToastUtil.showPlainToast(myOrderFragment.context, "网络异常,请检查网络是否连接");
                    }
                } else {
                    if (myOrderFragment.orders == null || myOrderFragment.orders.size() == 0) {
                        myOrderFragment.rl_layout.setStateLayout(13);
                    } else {
                        ToastUtil.showPlainToast(myOrderFragment.context, "请求失败，请重新刷新加载");
                    }
                }
                // A retry listener is installed on each failure, so the state view's retry button
                // reaches this handler's fragment.
                myOrderFragment.rl_layout.setOnLoadDataClickListener(new LoadRetryListener(this));
                myOrderFragment.ordersActivity.onEvent("close");
                break;
            case 2000:
                myOrderFragment.updateFooter();
                myOrderFragment.ordersActivity.onEvent("close");
                break;
            case 3000:
                myOrderFragment.ordersActivity.onEvent("load");
                break;
        }
    }
}
