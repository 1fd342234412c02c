/* Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK, not served), written from the app's calls
 * (SampleApplicationLike, views.SharePopup): a plain stand-in for the share service. getPlatform
 * gives one Platform per name; nothing leaves the device (see Platform.share). */
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static void initSDK(Context context) {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform();
            platforms.put(name, platform);
        }
        return platform;
    }
}
