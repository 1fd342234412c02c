/*
 * Applies an order filter chosen in MyOrdersActivity: the option at position becomes selectedType
 * and is sent with event code 200 and orderData to each fragment, then the progress bar is shown.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.fragments.home.MyOrderFragment;
import com.fenroria.healthtool.listener.OperateListener;

class OrderFilterClickListener implements OperateListener {
    final MyOrdersActivity activity;

    OrderFilterClickListener(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperate(View v, int position, OperateType type) {

        activity.selectedType = activity.typeOptions.get(position);
        for (int i = 0; i < activity.fragments.size(); i++) {
            // Each entry in fragments must be a MyOrderFragment, or the cast throws
            // ClassCastException.
            final MyOrderFragment orderFragment = (MyOrderFragment) activity.fragments.get(i);
            orderFragment.onEvent(200, activity.selectedType, activity.orderData);
        }
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
