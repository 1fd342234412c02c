/*
 * Wraps a raw relationship array in a JSON object and parses it with fastjson into
 * RelationshipListBean. The parsed entries replace the repository's shared relationships list, and
 * that list is passed to the callback. Failures only show a toast.
 */
package com.fenroria.healthtool.network;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.fenroria.healthtool.bean.personal.RelationshipListBean;
import com.fenroria.healthtool.utils.ToastUtil;

class RelationshipParseCallback implements RequestCallback {
    final HealthRepository owner;

    final HealthRepository.Callback callback;

    final Context context;

    RelationshipParseCallback(HealthRepository owner, HealthRepository.Callback callback, Context context) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Object o) {
        if (o != null) {
            // The response is used as an array. For example, [{...},{...}] becomes
            // {list:[{...},{...}]}, which fastjson reads despite the unquoted key and maps to the
            // bean's list property.
            String json = "{" +
                    "list:" + o.toString() +
                    "}";
            RelationshipListBean listBean = JSON.parseObject(json, RelationshipListBean.class);
            owner.relationships.clear();
            owner.relationships.addAll(listBean.getList());
            if (callback != null) {
                callback.onSuccess(owner.relationships);
            }
        }
    }

    @Override
    public void onError(int i, String msg) {
        ToastUtil.showPlainToast(context, msg);
    }

}
