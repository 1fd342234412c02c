/* Stand-in for OkGo 2.x's com.lzy.okgo.callback.StringCallback (not served), written from the app's
 * callbacks (network/UserCallback, BeanCallback, ListCallback, BodyRequestCallback): both methods are
 * called on the main thread. */
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {

    /** The answer's body as text; any status except 404 and >= 500. */
    public abstract void onSuccess(String t, Call call, Response response);

    /** No answer (response null), or HTTP 404 / >= 500. Does nothing here; subclasses call super first. */
    public void onError(Call call, Response response, Exception e) {
    }
}
