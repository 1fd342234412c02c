/*
 * Loads the home relationship list into the repository's shared homeRelationships list, replacing
 * its contents, and hands that same list object to the callback. Server errors and request
 * failures only show toasts and never reach the callback.
 */
package com.fenroria.healthtool.network;

import android.content.Context;

import com.fenroria.healthtool.bean.home.RelationshipListBean;
import com.fenroria.healthtool.utils.ToastUtil;

class HomeRelationshipCallback implements RequestCallback {
    final HealthRepository owner;

    final HealthRepository.Callback callback;

    final Context context;

    HomeRelationshipCallback(HealthRepository owner, HealthRepository.Callback callback, Context context) {

        this.owner = owner;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Object myObject) {
        if (myObject != null) {
            RelationshipListBean listBean = (RelationshipListBean) myObject;
            if (listBean.getError() == null) {
                owner.homeRelationships.clear();
                // getDataList must be non-null here, since addAll throws on null.
                owner.homeRelationships.addAll(listBean.getDataList());
                // The callback is not null-checked on this path, so callers must supply one.
                callback.onSuccess(owner.homeRelationships);
            } else {
                ToastUtil.showErrorToast(context, listBean.getError());
            }
        }
    }

    @Override
    public void onError(int i, String msg) {
        ToastUtil.showPlainToast(context, msg);
    }
}
