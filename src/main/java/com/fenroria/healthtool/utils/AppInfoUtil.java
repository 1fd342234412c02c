/*
 * Reads the app's display label and version name for the running package from the package manager.
 * Both methods return null when the package lookup fails.
 */
package com.fenroria.healthtool.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtil {


    static public String getAppName(Context context) {
        String appName = null;
        try {
            // labelRes is the string resource id of the application label, resolved through the
            // context's resources so the localized text is returned.
            int stringId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            appName = context.getResources().getString(stringId);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appName;
    }

    public static String getVersionName(Context context) {
        String appVersion = null;
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }
}
