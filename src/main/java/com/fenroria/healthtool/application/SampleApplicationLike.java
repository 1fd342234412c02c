/*
 * Runs the app's start-up work inside a Tinker application delegate. Before onCreate,
 * onBaseContextAttached installs MultiDex and Tinker through Bugly's Beta. onCreate then stores
 * the application context and sets up, in a fixed order, caching, scanning, push, crash handling,
 * sharing, the OkGo HTTP client, the database session and Bugly. The context and the DaoSession
 * live in static fields read through static getters, so both are null until onCreate has run.
 */
package com.fenroria.healthtool.application;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.support.multidex.MultiDex;

import cn.sharesdk.framework.ShareSDK;

import com.lzy.okgo.OkGo;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.loader.app.DefaultApplicationLike;
import com.fenroria.healthtool.dao.DaoSession;
import com.fenroria.healthtool.dao.HealthDaoMaster;
import com.fenroria.healthtool.push.PushRegistrar;
import com.fenroria.healthtool.utils.CacheUtils;
import com.fenroria.healthtool.utils.CrashHandler;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.logging.Level;

public class SampleApplicationLike extends DefaultApplicationLike {
    /**
     * Set by initGreenDao from onCreate; getDaoSession returns null before that.
     */
    private static DaoSession daoSession;
    /**
     * Application context, assigned first in onCreate because every initializer after it receives
     * it.
     */
    private static Context instance;

    public static Context getInstance() {
        return instance;
    }

    public SampleApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = getApplication().getApplicationContext();
        CacheUtils.init(instance.getApplicationContext());
        ZXingLibrary.initDisplayOpinion(instance);
        PushRegistrar.register(instance);
        CrashHandler.getInstance().init(instance);
        ShareSDK.initSDK(instance);
        initOkGo();
        initGreenDao();
        initBugly();//初始化bugly
    }

    private void initBugly() {
        Beta.enableHotfix = true;
        Beta.canAutoDownloadPatch = true;
        Beta.canAutoPatch = true;
        Beta.canNotifyUserRestart = true;
        // The four Beta flags above are assigned before Bugly.init is called. They enable hotfix,
        // automatic patch download, automatic patching and the restart prompt.
        Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initGreenDao() {
        // Opens the database file "51tjzj.db". getWritableDatabase opens it synchronously during
        // onCreate, and the session built from it is shared app-wide through getDaoSession.
        HealthDaoMaster.UpgradingOpenHelper helper = new HealthDaoMaster.UpgradingOpenHelper(getApplication(), "51tjzj.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        HealthDaoMaster daoMaster = new HealthDaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    private void initOkGo() {
        OkGo.init(getApplication());
        try {
            // Sets 60000 ms (60 s) connect, read and write timeouts, a cache time of -1, 3 retries
            // and a persistent cookie store. If a call in the chain throws, the exception is
            // printed and start-up goes on with only the settings applied before it.
            OkGo.getInstance().debug("OkGo", Level.INFO, true).setConnectTimeout(60000L).setReadTimeOut(60000L).setWriteTimeOut(60000L).setCacheTime(-1L).setRetryCount(3)
                    .setCookieStore(new com.lzy.okgo.cookie.store.PersistentCookieStore());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can be loaded by the start-up code.
        MultiDex.install(base);
        Beta.installTinker(this);
    }

    /**
     * The delegate is not itself an Application, so lifecycle callbacks are registered on the real
     * Application it wraps.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }
}
