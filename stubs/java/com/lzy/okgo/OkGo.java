/* Stand-in for OkGo 2.x (com.lzy.okgo.OkGo, not served): the entry point and the global settings,
 * written from the app's calls (HttpRequestManager, SampleApplicationLike, BaseActivity, MainActivity).
 * Requests run on the served okhttp3 (async), answers reach the callback on the main thread, and every
 * request is remembered with its tag until delivered so cancelTag / cancelAll can cancel it.
 * SETTING: if the system property "healthtool.backend" is set (e.g. http://127.0.0.1:8080), every request
 * goes to that scheme, host and port instead of its own, keeping path and query (see BaseRequest). */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkGo {

    /** The system property that names the backend every request is sent to instead of its own host. */
    public static final String BACKEND_PROPERTY = "healthtool.backend";

    private static OkGo instance;

    OkHttpClient client = new OkHttpClient();
    /** How many times a request that failed with an I/O error is sent again. */
    int retryCount;
    /** Requests sent and not yet delivered; guarded by itself. */
    final List<Call> calls = new ArrayList<Call>();
    final Handler mainThread = new Handler(Looper.getMainLooper());

    /** Starts with a fresh client; the Application itself is not needed here. */
    public static void init(Application app) {
        instance = new OkGo();
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Logs each request and its answer code (and failures when logException) under tag at level. */
    public OkGo debug(String tag, Level level, boolean logException) {
        client = client.newBuilder().addInterceptor(new LogInterceptor(Logger.getLogger(tag), level, logException)).build();
        return this;
    }

    public OkGo setConnectTimeout(long millis) {
        client = client.newBuilder().connectTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkGo setReadTimeOut(long millis) {
        client = client.newBuilder().readTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkGo setWriteTimeOut(long millis) {
        client = client.newBuilder().writeTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    /** No cache is kept: cached answers would go to a cache callback, which the app does not override. */
    public OkGo setCacheTime(long millis) {
        return this;
    }

    public OkGo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public OkGo setCookieStore(CookieJar cookieStore) {
        client = client.newBuilder().cookieJar(cookieStore).build();
        return this;
    }

    /** The app passes no certificate, so the platform's trusted certificates stay in use. */
    public OkGo setCertificates(InputStream... certificates) {
        return this;
    }

    /** Cancels every request sent with this tag that has not been delivered; its callback is not called. */
    public void cancelTag(Object tag) {
        synchronized (calls) {
            for (Call call : calls) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    public void cancelAll() {
        synchronized (calls) {
            for (Call call : calls) {
                call.cancel();
            }
        }
    }

    void remember(Call call) {
        synchronized (calls) {
            calls.add(call);
        }
    }

    void forget(Call call) {
        synchronized (calls) {
            calls.remove(call);
        }
    }

    static class LogInterceptor implements Interceptor {
        private final Logger logger;
        private final Level level;
        private final boolean logException;

        LogInterceptor(Logger logger, Level level, boolean logException) {
            this.logger = logger;
            this.level = level;
            this.logException = logException;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            logger.log(level, "--> " + request.method() + " " + request.url());
            try {
                Response response = chain.proceed(request);
                logger.log(level, "<-- " + response.code() + " " + request.url());
                return response;
            } catch (IOException e) {
                if (logException) {
                    logger.log(level, "<-- failed " + request.url(), e);
                }
                throw e;
            }
        }
    }
}
