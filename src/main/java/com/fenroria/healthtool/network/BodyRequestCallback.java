/*
 * Turns OkGo string replies into RequestCallback calls: a reply body becomes a beanClass object
 * for onSuccess, and a network failure becomes onError with code 502. The owner's loading view is
 * dismissed on both paths. Nothing is passed on while the Activity context is finishing.
 */
package com.fenroria.healthtool.network;

import android.app.Activity;
import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.fenroria.healthtool.base.BaseResponse;

import okhttp3.Call;
import okhttp3.Response;

class BodyRequestCallback extends StringCallback {

    private final RequestCallback callback;
    private final Context context;
    private final Class beanClass;
    final HttpRequestManager owner;

    BodyRequestCallback(HttpRequestManager owner, RequestCallback callback, Context context, Class beanClass) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
        this.beanClass = beanClass;
    }

    @Override
    public void onSuccess(String t, Call call, Response response) {
        if(this.callback != null) {
            // On success the loading view is dismissed only inside this check, so a finishing
            // Activity keeps it; onError dismisses it first in every case. A context that is not
            // an Activity always passes.
            if(!(this.context instanceof Activity) || !((Activity)this.context).isFinishing()) {
                if(response != null) {
                    Object bean = JsonParser.parseJson(this.beanClass,t);
                    // The body is read twice: once into beanClass for the caller, and once into
                    // BaseResponse for the token check that precedes onSuccess.
                    BaseResponse baseResponse = (BaseResponse)JsonParser.parseJson(BaseResponse.class,t);
                    HttpRequestManager.checkTokenExpired(this.owner, this.context, baseResponse);
                    this.callback.onSuccess(bean);
                } else {
                    // A null response counts as a failure even when a body string arrived, and is
                    // reported with code 610.
                    this.callback.onError(610, "获取数据失败");
                }

                this.owner.dismissLoading();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Set before the finishing check, so it records 700 even when no callback is made.
        HttpRequestManager.networkErrorCode = 700;
        this.owner.dismissLoading();
        if(this.callback != null) {
            if(!(this.context instanceof Activity) || !((Activity)this.context).isFinishing()) {
                this.callback.onError(502, "请求超时,请稍后重试");
            }
        }
    }
}
