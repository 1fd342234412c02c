/*
 * Applies a type picked from MyHealthServiceActivity's type list. When a network is available, it
 * shows progress, stores the type as both the selected and the fetch type, shows it in tv_type and
 * reloads from the first page.
 */
package com.fenroria.healthtool.activitys.home;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.utils.NetworkUtil;
import com.fenroria.healthtool.utils.ToastUtil;

class MyHealthServiceItemClickListener implements OperateListener {
    final MyHealthServiceActivity owner;

    MyHealthServiceItemClickListener(MyHealthServiceActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onOperate(View view, int position, OperateType operateType) {
        // Without a network nothing changes, so the previous type and list stay.
        if (!NetworkUtil.isNetworkAvailable(owner.context)) {
            ToastUtil.showPlainToast(owner.context, "网络异常,请检查网络是否连接");
        } else {
            owner.progressBar.setVisibility(View.VISIBLE);
            // position must index owner.typeOptions.
            owner.selectedType = owner.typeOptions.get(position);
            owner.fetchType = owner.selectedType;
            owner.tv_type.setText(owner.selectedType);
            owner.reloadFromStart();
        }
    }
}
