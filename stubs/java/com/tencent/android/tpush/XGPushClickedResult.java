/* Stand-in for XG push's XGPushClickedResult (not served): a notification the user acted on, with the
 * getters the app's receivers call, taken from the broadcast's extras (see XGPushBaseReceiver). */
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushClickedResult {
    private final long msgId;
    private final String title;
    private final String content;
    private final String customContent;
    private final String activityName;
    private final long actionType;
    private final int notificationActionType;

    XGPushClickedResult(Intent intent) {
        msgId = intent.getLongExtra(XGPushBaseReceiver.EXTRA_MSG_ID, 0L);
        title = intent.getStringExtra(XGPushBaseReceiver.EXTRA_TITLE);
        content = intent.getStringExtra(XGPushBaseReceiver.EXTRA_CONTENT);
        customContent = intent.getStringExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT);
        activityName = intent.getStringExtra(XGPushBaseReceiver.EXTRA_ACTIVITY);
        actionType = intent.getLongExtra(XGPushBaseReceiver.EXTRA_ACTION_TYPE, 0L);
        notificationActionType = intent.getIntExtra(XGPushBaseReceiver.EXTRA_NOTIFICATION_ACTION_TYPE, 0);
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public String getActivityName() {
        return activityName;
    }

    /** 0: the notification was clicked; 2: it was cleared. */
    public long getActionType() {
        return actionType;
    }

    public int getNotificationActionType() {
        return notificationActionType;
    }
}
