/* Stand-in for XG push's XGPushTextMessage (not served): a pass-through (text) message as the app's
 * receivers read it, taken from the broadcast's extras (see XGPushBaseReceiver). */
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushTextMessage {
    private final String customContent;

    XGPushTextMessage(Intent intent) {
        customContent = intent.getStringExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT);
    }

    public String getCustomContent() {
        return customContent;
    }
}
