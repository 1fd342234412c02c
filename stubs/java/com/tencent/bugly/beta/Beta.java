/* Plain stand-in for Tencent Bugly Beta (hot-fix and upgrade service): holds the switches the app sets;
 * no patch is ever fetched or installed. */
package com.tencent.bugly.beta;

public class Beta {
    public static boolean enableHotfix;
    public static boolean canAutoDownloadPatch;
    public static boolean canAutoPatch;
    public static boolean canNotifyUserRestart;

    public static void installTinker(Object applicationLike) {
    }
}
