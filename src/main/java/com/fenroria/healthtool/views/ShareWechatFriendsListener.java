/*
 * Hides the SharePopup, then shares with SHARE_WECHAT_FRIENDS, the only type for which shareTo
 * selects the Wechat platform.
 */
package com.fenroria.healthtool.views;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;

class ShareWechatFriendsListener implements View.OnClickListener {
    final SharePopup sharePopup;

    ShareWechatFriendsListener(SharePopup sharePopup) {
        this.sharePopup = sharePopup;
    }

    @Override
    public void onClick(View v) {
        sharePopup.hideWithAnimation();
        sharePopup.shareTo(OperateType.SHARE_WECHAT_FRIENDS);
    }
}
