/*
 * Hosts a page in a JS-bridge WebView under the common title bar and drives a top progress bar and
 * an empty view from the page's loading state. initView binds the views, configures the WebView,
 * registers the bridge handlers, and shows the empty view at once when there is no network;
 * subclasses implement initWebView. The back key and the back area both go through goBack, which
 * walks the web history before finishing. onPageFinished completes the bar, shows the empty view
 * when loading failed and fades the bar out.
 */
package com.fenroria.healthtool.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.UserSession;
import com.fenroria.healthtool.utils.NetworkUtil;
import com.fenroria.healthtool.views.WebViewProgressBarLoading;

/**
 * Base activity for pages shown in a JS bridge WebView.
 */

public abstract class BaseWebViewActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.wb_url)
    protected BridgeWebView wb_url;
    @Bind(R.id.top_progress)
    WebViewProgressBarLoading top_progress;
    @Bind(R.id.rl_empty_view)
    RelativeLayout rl_empty_view;
    public String url;
    /**
     * Set on the first progress report of 80 or more, so the animation to 100 starts only once.
     */
    boolean pageLoaded = false;
    protected UserBean user;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_webview;
    }

    @Override
    public void initView() {
        super.initView();
        // Must follow super.initView, which adds the layout that holds these ids.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rl_empty_view.setVisibility(View.GONE);
        user = UserSession.userInfoStore.load(context);
        // Passing this as the right listener makes a tap on fl_right finish the activity through
        // onClick.
        initTitleBar(false, "体检预约", null, "返回", 0, 0, this);
        // Replaces the BackClickListener set by initTitleBar, so the back area steps back through
        // web history instead of finishing at once.
        leftBackLayout.setOnClickListener(this);
        wb_url.setDefaultHandler(new DefaultHandler());
        wb_url.setWebViewClient(new ErrorWebViewClient(wb_url));
        wb_url.setWebChromeClient(new ProgressChromeClient());
        String userAgent = wb_url.getSettings().getUserAgentString();
        // Pages receive the WebView's default user agent with this suffix appended.
        wb_url.getSettings().setUserAgentString(userAgent + " 51jk.jkgl");
        wb_url.setVerticalScrollBarEnabled(false);
        WebSettings string = wb_url.getSettings();
        string.setSupportZoom(false);
        string.setJavaScriptEnabled(true);
        string.setDatabaseEnabled(true);
        string.setGeolocationDatabasePath(getApplicationContext().getDir("database", 0).getPath());
        string.setCacheMode(WebSettings.LOAD_DEFAULT);
        string.setDomStorageEnabled(true);
        string.setDomStorageEnabled(true);
        string.setGeolocationEnabled(true);
        string.setBlockNetworkImage(true);
        string.setBlockNetworkImage(false);
        string.setCacheMode(WebSettings.LOAD_DEFAULT);
        wb_url.registerHandler("login", new ExitLoginCallback(this));
        wb_url.registerHandler("geolocation", new CityNameCallback(this));
        // The offline path at start-up. onReceivedError shows nothing while offline, so the empty
        // view with its retry listener is shown here instead.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            wb_url.setVisibility(View.GONE);
            rl_empty_view.setVisibility(View.VISIBLE);
            rl_empty_view.setOnClickListener(new RetryClickListener(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes only the back key; every other key returns false without reaching the
        // superclass.
        boolean result = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                goBack();
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    public abstract void initWebView();

    protected void goBack() {
        if (wb_url.canGoBack()) {
            wb_url.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The superclass runs first, cancelling requests and leaving the stack. The WebView is
        // cleaned up and destroyed before unbind nulls wb_url.
        super.onDestroy();
        clearWebView();
        wb_url.destroy();
        ButterKnife.unbind(this);
    }

    private void clearWebView() {
        wb_url.clearHistory();
        wb_url.clearFormData();
        wb_url.clearCache(true);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.fl_left_back) {
            goBack();
        } else if (i == R.id.fl_right) {
            finish();
        }
    }

    public class ErrorWebViewClient extends BridgeWebViewClient {
        public ErrorWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        /**
         * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
         */
        @Override
        public void onTelLink(String url) {
            super.onTelLink(url);
            Intent mIntent = new Intent("android.intent.action.DIAL", Uri.parse(url));
            try {
                startActivity(mIntent);
            } catch (ActivityNotFoundException e) {
                // No dialer app is installed; the link is ignored.
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Errors are shown only while online; the offline case is covered by the empty view
            // set up in initView.
            if (!isFinishing() && NetworkUtil.isNetworkAvailable(context)) {
                showLoadError();
            }
        }
    }

    /**
     * Hides the page and animates the bar to 80 over 3500 ms, then hands over to
     * ProgressLoadingCallback.
     */
    private void showLoadError() {
        wb_url.setVisibility(View.GONE);
        if (View.GONE == top_progress.getVisibility()) {
            top_progress.setVisibility(View.VISIBLE);
        }
        top_progress.animateProgress(80, 3500L, new ProgressLoadingCallback(this));
    }

    /**
     * Sets the bar to 100. When loaded is false the empty view becomes visible; the empty view
     * gets its click listener either way, and then the bar fades out.
     */
    void onPageFinished(boolean loaded) {
        if (!isFinishing()) {
            top_progress.setNormalProgress(100);
            rl_empty_view.setVisibility(loaded ? View.GONE : View.VISIBLE);
            rl_empty_view.setOnClickListener(new EmptyViewClickListener(this));
            startFadeOut();
        }
    }

    private void startFadeOut() {
        AnimationSet fadeOut = createFadeAnimation(context);
        fadeOut.setAnimationListener(new ProgressAnimationListener(this));
        top_progress.startAnimation(fadeOut);
    }

    private AnimationSet createFadeAnimation(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        // Fades the progress bar from fully opaque to transparent over 1000 ms.
        AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
        fade.setDuration(1000L);
        set.addAnimation(fade);
        return set;
    }

    public class ProgressChromeClient extends WebChromeClient {
        final BaseWebViewActivity activity = BaseWebViewActivity.this;

        /**
         * For example, with reports of 10, 45, 85 and 100, the bar is set to 10 and then 45. At 85
         * it starts animating to 100 over 2500 ms, and the report of 100 changes nothing. Reports
         * are ignored while offline or finishing.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (NetworkUtil.isNetworkAvailable(context) && !isFinishing()) {
                if (View.GONE == top_progress.getVisibility()) {
                    top_progress.setVisibility(View.VISIBLE);
                }
                // from 80% on the bar is animated to the end only once
                if (newProgress >= 80) {
                    if (!pageLoaded) {
                        top_progress.animateProgress(100, 2500L, new InnerProgressCallback(this));
                        pageLoaded = true;
                    }
                } else {
                    top_progress.setNormalProgress(newProgress);
                }
            }
        }
    }
}
