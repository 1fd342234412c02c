/*
 * Starts the app through Tinker. It enables all Tinker features, names SampleApplicationLike as
 * the delegate and TinkerLoader as the loader, and passes false as the load-verify flag.
 */
package com.fenroria.healthtool.application;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * Application entry point; delegates to SampleApplicationLike through Tinker.
 */

public class SampleApplication extends TinkerApplication {
    public SampleApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.fenroria.healthtool.application.SampleApplicationLike"
                , "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
