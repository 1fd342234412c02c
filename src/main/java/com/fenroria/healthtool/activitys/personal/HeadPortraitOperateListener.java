/*
 * Handles an operate callback by its which index: 1 posts an empty message 1000 to the activity's
 * messageHandler, and 2 calls saveAvatarToAlbum.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.listener.OperateListener;

class HeadPortraitOperateListener implements OperateListener {
    final LookUserHeadPortraitActivity activity;

    HeadPortraitOperateListener(LookUserHeadPortraitActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onOperate(View view, int which, OperateType type) {
        // The type argument is not consulted, and indexes other than 1 and 2 do nothing.
        switch (which) {
            case 1:
                activity.messageHandler.sendEmptyMessage(1000);
                break;
            case 2:
                activity.saveAvatarToAlbum();
                break;
        }
    }
}
