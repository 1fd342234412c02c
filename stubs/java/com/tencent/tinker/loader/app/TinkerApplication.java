/* Stand-in for Tinker's TinkerApplication (not served), the base of application.SampleApplication so
 * the app starts: it loads no patches; in attachBaseContext it creates the ApplicationLike named in
 * the constructor (constructor (Application, int, boolean, long, long, Intent), as
 * SampleApplicationLike declares it) and forwards onBaseContextAttached and onCreate to it. */
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class TinkerApplication extends Application {
    private final int tinkerFlags;
    private final String delegateClassName;
    private final boolean tinkerLoadVerifyFlag;
    private DefaultApplicationLike applicationLike;

    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName,
                                boolean tinkerLoadVerifyFlag) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            applicationLike = (DefaultApplicationLike) Class.forName(delegateClassName, false, getClassLoader())
                    .getConstructor(Application.class, int.class, boolean.class, long.class, long.class, Intent.class)
                    .newInstance(this, tinkerFlags, tinkerLoadVerifyFlag, SystemClock.elapsedRealtime(),
                            System.currentTimeMillis(), null);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create the application delegate " + delegateClassName, e);
        }
        applicationLike.onBaseContextAttached(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationLike.onCreate();
    }
}
