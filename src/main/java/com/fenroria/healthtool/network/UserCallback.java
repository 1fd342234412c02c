/*
 * Parses the response text of an OkGo string request into beanClass for a RequestCallback. It
 * first runs HttpRequestManager.checkTokenExpired on a BaseResponse parse of the same text.
 * Transport failures and null responses become fixed error codes, and owner.dismissLoading closes
 * out handling.
 */
package com.fenroria.healthtool.network;

import android.app.Activity;
import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.fenroria.healthtool.base.BaseResponse;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Handling here matches BodyRequestCallback, BeanCallback and ListCallback line for line, so a change
 * belongs in all four.
 */
class UserCallback extends StringCallback {

    private final RequestCallback callback;
    private final Context context;
    private final Class beanClass;
    final HttpRequestManager owner;

    UserCallback(HttpRequestManager owner, RequestCallback callback, Context context, Class beanClass) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
        this.beanClass = beanClass;
    }

    @Override
    public void onSuccess(String t, Call call, Response response) {
        if(this.callback != null) {
            // Results are dropped when callback is null or the context is an Activity that is
            // finishing. Any other Context type always gets them. Because dismissLoading sits
            // inside this check, a dropped result does not dismiss loading here.
            if(!(this.context instanceof Activity) || !((Activity)this.context).isFinishing()) {
                if(response != null) {
                    Object bean = JsonParser.parseJson(this.beanClass, t);
                    // The same text is parsed again as BaseResponse, so the token check runs
                    // whatever beanClass is. It runs before onSuccess.
                    BaseResponse baseResponse = (BaseResponse)JsonParser.parseJson(BaseResponse.class, t);
                    HttpRequestManager.checkTokenExpired(this.owner, this.context, baseResponse);
                    this.callback.onSuccess(bean);
                } else {
                    // A null Response gives 610 without running the token check.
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
