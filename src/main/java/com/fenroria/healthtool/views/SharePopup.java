/*
 * Shows a share sheet with two targets and posts the content stored by setShareContent through
 * ShareSDK. Tapping either icon hides the popup, then calls shareTo. shareTo picks Wechat for
 * SHARE_WECHAT_FRIENDS and WechatMoments for any other type. The popup registers itself as the
 * platform's action listener, so results arrive at onComplete, onError and onCancel, which each
 * show a toast. Errors reach their toast through messageHandler.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.base.BasePopupWindow;
import com.fenroria.healthtool.utils.ToastUtil;

import java.util.HashMap;

public class SharePopup extends BasePopupWindow implements PlatformActionListener {

    private final int shareType = 1;
    /**
     * Package-visible; each shareTo call replaces it with the platform that call chose.
     */
    Platform platform;
    private TextView cancelButton;
    private LinearLayout contentLayout;
    private ImageView wechatFriendsIcon;
    private ImageView wechatCircleIcon;
    private String shareTitle;
    private String shareText;
    private String shareImageUrl;
    private String shareUrl;

    /**
     * Created during field initialization, so it binds to the Looper of the thread that constructs
     * this popup.
     */
    private Handler messageHandler = new ShareMessageHandler(this);

    public SharePopup(Context context, View parentView) {
        super(context, parentView);
    }

    /**
     * Note the argument order: title, url, text, then image url. Values are stored as given, nulls
     * included, and are read only when shareTo runs.
     */
    public void setShareContent(String shareTitle, String shareUrl, String shareText, String shareImageUrl) {
        this.shareTitle = shareTitle;
        this.shareText = shareText;
        this.shareImageUrl = shareImageUrl;
        this.shareUrl = shareUrl;
    }

    @Override
    public void initView(View view) {
        cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
        contentLayout = (LinearLayout) view.findViewById(R.id.ll_popup);
        wechatFriendsIcon = (ImageView) view.findViewById(R.id.iv_wechat_friends);
        wechatCircleIcon = (ImageView) view.findViewById(R.id.iv_wechat_circle_friends);


        cancelButton.setOnClickListener(new ShareCancelListener(this));
        wechatFriendsIcon.setOnClickListener(new ShareWechatFriendsListener(this));
        wechatCircleIcon.setOnClickListener(new ShareWechatCircleListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.popupwindow_share;
    }

    @Override
    public View getContentView() {
        return contentLayout;
    }

    public void shareTo(OperateType operateType) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(shareTitle);
        shareParams.setText(shareText);
        shareParams.setImageUrl(shareImageUrl);
        shareParams.setUrl(shareUrl);
        shareParams.setShareType(4);
        String pName;
        // Only SHARE_WECHAT_FRIENDS selects Wechat; SHARE_WECHAT_CIRCLE_OR_FRIENDS and every other
        // value fall through to WechatMoments.
        if (operateType == OperateType.SHARE_WECHAT_FRIENDS) {
            pName = Wechat.NAME;
            platform = ShareSDK.getPlatform(pName);
        } else {
            pName = WechatMoments.NAME;
            platform = ShareSDK.getPlatform(pName);
        }
        // The listener is set before share is called, so the result callbacks below reach this
        // popup.
        platform.setPlatformActionListener(this);
        platform.share(shareParams);
    }

    //Platform的回调方法
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        //表示分享完毕

        ToastUtil.showToast(context, "分享成功了");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        //分享出错

        messageHandler.sendEmptyMessage(1);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        //分享取消

        ToastUtil.showToast(context, "取消了分享");
    }
}
