/*
 * Process-wide singleton that wraps OkGo for the app's HTTP calls and owns the APK download state.
 * Each request method first checks connectivity and, when offline, reports code 600 straight to
 * the caller's RequestCallback. Otherwise it may show one shared loading dialog, tags the request
 * with the Context, and hands the response to a parser callback built from this manager and the
 * bean class. Dismissing the loading dialog cancels requests tagged with a Context. downloadApk
 * points the dialog's buttons and the download manager's progress listener at this instance's
 * fields.
 */
package com.fenroria.healthtool.network;

import android.content.Context;
import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.fenroria.healthtool.activitys.home.MainActivity;
import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.utils.ActivityStack;
import com.fenroria.healthtool.utils.NetworkUtil;
import com.fenroria.healthtool.utils.download.DownloadDbHelper;
import com.fenroria.healthtool.utils.download.DownloadManager;
import com.fenroria.healthtool.utils.download.DownloadTask;
import com.fenroria.healthtool.views.ApkDownloadDialog;
import com.fenroria.healthtool.views.ProgressDialogHelper;

import java.util.Map;

public class HttpRequestManager {

    /**
     * Created lazily on first call; the lock plus the second null check keep two threads from each
     * building an instance.
     */
    public static HttpRequestManager getInstance() {
        if (instance == null) {
            synchronized (HttpRequestManager.class) {
                if (instance == null) {
                    instance = new HttpRequestManager();
                }
            }
        }
        return instance;
    }

    private static HttpRequestManager instance;

    /**
     * One dialog shared by all requests: it is built with the first Context that asks for loading,
     * and later calls only change its message.
     */
    public ProgressDialogHelper loadingDialog;

    /**
     * 网络异常的错误码
     */
    public static int networkErrorCode = 600;

    /**
     * Form POST with 10 s timeouts. FIRST_CACHE_THEN_REQUEST with a 5 s cache time lets OkGo
     * deliver a cached response before the network one, so UserCallback can be called for both.
     */
    public void postWithParams(final Context context, String message, boolean showLoading, String url, Class<?> beanClass, Map<String, Object> params, final RequestCallback callback) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            // Set back to 600 each time because it is a public static that other code may
            // overwrite.
            networkErrorCode = 600;
            callback.onError(networkErrorCode, "网络异常,请检查网络是否连接");
        } else {
            showLoading(showLoading, context, message);
            HttpParams httpParams = new HttpParams();
            httpParams = HttpParamsBuilder.addParams(params, httpParams);
            OkGo.post(url)
                    .tag(context)
                    .isMultipart(false)
                    .connTimeOut(10000L)
                    .readTimeOut(10000L)
                    .writeTimeOut(10000L)
                    .cacheTime(5000L)
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                    .params(httpParams)
                    .execute(new UserCallback(this, callback, context, beanClass));
        }
    }

    /**
     * Posts body as JSON with no explicit timeouts or cache mode, so OkGo's defaults apply;
     * BodyRequestCallback parses the reply.
     */
    public void requestWithString(final Context context, String message, boolean showLoading, String url, Class<?> beanClass, String body, final RequestCallback callback) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            networkErrorCode = 600;
            callback.onError(networkErrorCode, "网络异常,请检查网络是否连接");
        } else {
            showLoading(showLoading, context, message);
            OkGo.post(url)
                    .tag(context)
                    .upJson(body)
                    .execute(new BodyRequestCallback(this, callback, context, beanClass));
        }
    }


    /**
     * GET counterpart of postWithParams with the same timeouts and cache settings; BeanCallback
     * parses the reply.
     */
    public void getWithParams(final Context context, String message, boolean showLoading, String url, final Class<?> beanClass, Map<String, Object> params, RequestCallback listener) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            networkErrorCode = 600;
            listener.onError(networkErrorCode, "网络异常,请检查网络是否连接");
        } else {
            showLoading(showLoading, context, message);
            HttpParams httpParams = new HttpParams();
            httpParams = HttpParamsBuilder.addParams(params, httpParams);
            OkGo.get(url)
                    .tag(context)
                    .connTimeOut(10000L)
                    .readTimeOut(10000L)
                    .writeTimeOut(10000L)
                    .cacheTime(5000L)
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                    .params(httpParams)
                    .execute(new BeanCallback(this, listener, context, beanClass));
        }
    }

    /**
     * 使用okgo请求服务器的方法
     */

    public void getRequest(final Context context, String message, boolean showLoading, String url, final Class<?> beanClass, final RequestCallback listener) {
        // GET with no parameters, same timeouts and cache settings; ListCallback parses the reply.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            networkErrorCode = 600;
            listener.onError(networkErrorCode, "网络异常,请检查网络是否连接");
        } else {
            showLoading(showLoading, context, message);
            OkGo.get(url)
                    .tag(context)
                    .connTimeOut(10000L)
                    .readTimeOut(10000L)
                    .writeTimeOut(10000L)
                    .cacheTime(5000L)
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                    .execute(new ListCallback(this, listener, context, beanClass));
        }
    }


    /**
     * 检查token是否失效
     *
     * @param baseResponse 后台返回的json数据
     */
    private void handleTokenExpired(final Context context, BaseResponse baseResponse) {
        // Only this exact error text logs the user out: MainActivity is started with type
        // exitLogin, then every activity on ActivityStack is finished.
        if (baseResponse != null && baseResponse.getError() != null && "失效的token".equals(baseResponse.getError())) {
            Intent i = new Intent(context, MainActivity.class);
            i.putExtra("type", "exitLogin");
            context.startActivity(i);
            ActivityStack.getInstance().finishAll();
        }
    }

    /**
     * Static bridge that lets the response callback classes in this package reach the private
     * token check.
     */
    static void checkTokenExpired(HttpRequestManager manager, Context context, BaseResponse baseResponse) {
        manager.handleTokenExpired(context, baseResponse);
    }

    private void showLoading(boolean showLoading, final Context context, String message) {
        if (showLoading) {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialogHelper(context, message);
                // Attached only when the dialog is first built, so dismissing it always cancels
                // requests tagged with that first Context, not with later callers' contexts.
                loadingDialog.dialog.setOnDismissListener(new LoadingDismissListener(this, context));
            } else {
                loadingDialog.setMessage(message);
            }
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载效果
     */
    final void dismissLoading() {
        // Does nothing if loading was never shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * These three fields are shared with the download listeners, which read them on each event;
     * every downloadApk call replaces them.
     */
    ApkDownloadDialog downloadDialog;
    DownloadManager downloader = null;
    DownloadTask downloadInfo;
    public void downloadApk(final Context context, String url) {
        downloadDialog = new ApkDownloadDialog(context);
        downloadDialog.show();
        downloadDialog.finishButton.setOnClickListener(new DownloadToggleListener( this, context));
        downloadDialog.cancelButton.setOnClickListener(new DownloadCancelListener( this));
        downloader = DownloadManager.getInstance(new DownloadDbHelper(context), new DownloadProgressListener( this, context));
        downloadInfo = new DownloadTask( "healthtools.apk", url);
        downloader.saveTask(downloadInfo);
        // Nothing here starts the transfer; it begins when the user taps the toggle button, which
        // calls startDownload.
        downloader.resetDownload(downloadInfo.getUrl());
    }

}
