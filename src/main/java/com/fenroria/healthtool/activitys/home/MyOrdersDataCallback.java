/*
 * Passes MyOrdersActivity's order data to every fragment in owner.fragments; each one gets the
 * same data together with owner.selectedType.
 */
package com.fenroria.healthtool.activitys.home;

import com.fenroria.healthtool.bean.home.MyOrderListBean;
import com.fenroria.healthtool.fragments.home.MyOrderFragment;
import com.fenroria.healthtool.network.RequestCallback;

class MyOrdersDataCallback implements RequestCallback {
    final MyOrdersActivity owner;

    MyOrdersDataCallback(MyOrdersActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        if (result != null) {
            MyOrderListBean myOrderListBean = (MyOrderListBean) result;
            owner.orderData = myOrderListBean.getData();
            // Each fragment gets code 200 on success, and every entry in owner.fragments must be a
            // MyOrderFragment or the cast throws.
            for (int i = 0; i < owner.fragments.size(); i++) {
                ((MyOrderFragment) owner.fragments.get(i)).onEvent(200, owner.selectedType, owner.orderData);
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        // On error the failure code goes through the same event with null data, and the message
        // text is dropped.
        for (int i = 0; i < owner.fragments.size(); i++) {
            ((MyOrderFragment) owner.fragments.get(i)).onEvent(code, owner.selectedType, null);
        }
    }
}
