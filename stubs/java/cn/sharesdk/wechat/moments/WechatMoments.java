/* Stand-in for ShareSDK's WeChat Moments platform (not served): the platform name views.SharePopup
 * passes to ShareSDK.getPlatform. */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
