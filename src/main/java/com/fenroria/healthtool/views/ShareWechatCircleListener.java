/*
 * Hides the SharePopup, then shares with SHARE_WECHAT_CIRCLE_OR_FRIENDS, which shareTo sends to
 * the WechatMoments platform, not to Wechat.
 */
package com.fenroria.healthtool.views;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;

class ShareWechatCircleListener implements View.OnClickListener {
    final SharePopup sharePopup;

    ShareWechatCircleListener(SharePopup sharePopup) {
        this.sharePopup = sharePopup;
    }

    @Override
    public void onClick(View v) {
        sharePopup.hideWithAnimation();
        sharePopup.shareTo(OperateType.SHARE_WECHAT_CIRCLE_OR_FRIENDS);
    }
}
