/* Stand-in for OkGo 2.x's request builder base (com.lzy.okgo.request.BaseRequest, not served; kept in
 * com.lzy.okgo here, the app never names it), written from the calls HttpRequestManager chains: tag,
 * the three timeouts, cacheTime, cacheMode, params, execute. The "healthtool.backend" setting is
 * applied in targetUrl(). */
package com.lzy.okgo;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {

    private final String url;
    private Object tag;
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;
    HttpParams params = new HttpParams();

    BaseRequest(String url) {
        this.url = url;
    }

    /** Builds the okhttp request for the final URL. */
    abstract Request build(Request.Builder builder, HttpUrl url);

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R connTimeOut(long millis) {
        connectTimeout = millis;
        return self();
    }

    public R readTimeOut(long millis) {
        readTimeout = millis;
        return self();
    }

    public R writeTimeOut(long millis) {
        writeTimeout = millis;
        return self();
    }

    /** No cache is kept (see OkGo.setCacheTime). */
    public R cacheTime(long millis) {
        return self();
    }

    /** No cache is kept (see OkGo.setCacheTime). */
    public R cacheMode(CacheMode mode) {
        return self();
    }

    public R params(HttpParams params) {
        this.params = params;
        return self();
    }

    /** Sends the request in the background; the callback is called on the main thread. */
    public void execute(StringCallback callback) {
        OkGo okGo = OkGo.getInstance();
        OkHttpClient client = okGo.client;
        if (connectTimeout > 0 || readTimeout > 0 || writeTimeout > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connectTimeout > 0) builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            if (readTimeout > 0) builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
            if (writeTimeout > 0) builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            client = builder.build();
        }
        Call call = client.newCall(build(new Request.Builder().tag(tag), targetUrl()));
        okGo.remember(call);
        call.enqueue(new Delivery(okGo, callback));
    }

    /** The URL as the code gives it, or on the backend named by the "healthtool.backend" property. */
    HttpUrl targetUrl() {
        HttpUrl own = HttpUrl.get(url);
        String backend = System.getProperty(OkGo.BACKEND_PROPERTY);
        if (backend == null || backend.isEmpty()) {
            return own;
        }
        HttpUrl server = HttpUrl.get(backend);
        return own.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    /**
     * Receives the okhttp answer on a background thread, sends the request again after an I/O error
     * while retries are left, and hands the outcome to the callback on the main thread: HTTP 404 or
     * >= 500 and failures to onError, any other status with its body to onSuccess. Nothing is delivered
     * for a cancelled request.
     */
    static class Delivery implements Callback, Runnable {
        private final OkGo okGo;
        private final StringCallback callback;
        private int retriesLeft;
        private Call call;
        private Response response;
        private String body;
        private Exception error;

        Delivery(OkGo okGo, StringCallback callback) {
            this.okGo = okGo;
            this.callback = callback;
            this.retriesLeft = okGo.retryCount;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (!call.isCanceled() && retriesLeft > 0) {
                retriesLeft--;
                Call retry = call.clone();
                okGo.remember(retry);
                okGo.forget(call);
                retry.enqueue(this);
                return;
            }
            deliver(call, null, null, e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            try {
                String text = response.body().string();
                int code = response.code();
                if (code == 404 || code >= 500) {
                    deliver(call, response, null, new IOException("HTTP " + code));
                } else {
                    deliver(call, response, text, null);
                }
            } catch (IOException e) {
                deliver(call, response, null, e);
            }
        }

        private void deliver(Call call, Response response, String body, Exception error) {
            this.call = call;
            this.response = response;
            this.body = body;
            this.error = error;
            okGo.mainThread.post(this);
        }

        @Override
        public void run() {
            okGo.forget(call);
            if (call.isCanceled()) {
                return;
            }
            if (error == null) {
                callback.onSuccess(body, call, response);
            } else {
                callback.onError(call, response, error);
            }
        }
    }
}
