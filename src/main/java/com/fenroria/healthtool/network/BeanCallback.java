/*
 * Turns the raw text of an OkGo string request into a bean of beanClass and hands it to a
 * RequestCallback. It first parses the same text as BaseResponse and passes that to
 * HttpRequestManager.checkTokenExpired. Failures are reported as fixed numeric codes with
 * messages, and owner.dismissLoading is called once handling ends.
 */
package com.fenroria.healthtool.network;

import android.app.Activity;
import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.fenroria.healthtool.base.BaseResponse;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Identical to UserCallback, BodyRequestCallback and ListCallback; edits must be repeated in each.
 */
class BeanCallback extends StringCallback {

    private final RequestCallback callback;
    private final Context context;
    private final Class beanClass;
    final HttpRequestManager owner;

    BeanCallback(HttpRequestManager owner, RequestCallback callback, Context context, Class beanClass) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
        this.beanClass = beanClass;
    }

    @Override
    public void onSuccess(String t, Call call, Response response) {
        if(this.callback != null) {
            // Nothing is delivered when callback is null or the context is an Activity that is
            // finishing. Any other Context passes, so a non-Activity context always receives
            // results. dismissLoading sits inside this guard, so it is not called here on the
            // skipped paths.
            if(!(this.context instanceof Activity) || !((Activity)this.context).isFinishing()) {
                if(response != null) {
                    Object bean = JsonParser.parseJson(this.beanClass, t);
                    // The token check reads a separate BaseResponse parse of the same text, so it
                    // works whatever beanClass is. It runs before onSuccess.
                    BaseResponse baseResponse = (BaseResponse)JsonParser.parseJson(BaseResponse.class,t);
                    HttpRequestManager.checkTokenExpired(this.owner, this.context, baseResponse);
                    this.callback.onSuccess(bean);
                } else {
                    // A null Response skips both parsing and the token check.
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
