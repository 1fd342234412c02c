/* Stand-in for ShareSDK's WeChat friends platform (not served): the platform name views.SharePopup
 * passes to ShareSDK.getPlatform. */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
