/*
 * Receives the response text of an OkGo string request, parses it into beanClass, and delivers the
 * result to a RequestCallback. The same text also goes through a BaseResponse parse for
 * HttpRequestManager.checkTokenExpired. When handling finishes it calls owner.dismissLoading.
 * Errors reach the callback as fixed codes.
 */
package com.fenroria.healthtool.network;

import android.app.Activity;
import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.fenroria.healthtool.base.BaseResponse;

import okhttp3.Call;
import okhttp3.Response;

class ListCallback extends StringCallback {

    private final RequestCallback callback;
    private final Context context;
    private final Class beanClass;
    final HttpRequestManager owner;

    ListCallback(HttpRequestManager owner, RequestCallback callback, Context context, Class beanClass) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
        this.beanClass = beanClass;
    }

    @Override
    public void onSuccess(String t, Call call, Response response) {
        if(this.callback != null) {
            // Delivery is skipped when there is no callback or the context is a finishing
            // Activity. Any non-Activity Context always gets results. dismissLoading is inside
            // this guard, so it runs only when the guard passes.
            if(!(this.context instanceof Activity) || !((Activity)this.context).isFinishing()) {
                if(response != null) {
                    Object bean = JsonParser.parseJson(this.beanClass,t);
                    // The text is parsed a second time into BaseResponse, so the token check is
                    // independent of beanClass. It runs before onSuccess.
                    BaseResponse baseResponse = (BaseResponse)JsonParser.parseJson(BaseResponse.class,t);
                    HttpRequestManager.checkTokenExpired(this.owner, this.context, baseResponse);
                    this.callback.onSuccess(bean);
                } else {
                    // A null Response gives code 610 without parsing or a token check.
                    this.callback.onError(610, "获取数据失败");
                }

                this.owner.dismissLoading();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        HttpRequestManager.networkErrorCode = 700;
        this.owner.dismissLoading();
        if(this.callback != null) {
            if(!(this.context instanceof Activity) || !((Activity)this.context).isFinishing()) {
                this.callback.onError(502, "请求超时,请稍后重试");
            }
        }
    }
}
