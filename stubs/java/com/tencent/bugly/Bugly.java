/* Plain stand-in for Tencent Bugly (crash reporting service). The served AAR (crashreport 2.6.6) has
 * bytecode that Robolectric's instrumentation rejects (VerifyError), so the app's one call is kept
 * here and reports nowhere. */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean debug) {
    }
}
