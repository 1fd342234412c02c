/*
 * Listens for broadcasts on behalf of MoreInformationActivity and passes the state extra of
 * "noNetState" broadcasts to updateNoNetView. Any other type value is ignored.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MoreInformationNetReceiver extends BroadcastReceiver {
    final MoreInformationActivity owner;

    MoreInformationNetReceiver(MoreInformationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getStringExtra("type");
        switch (action) {
            case "noNetState":
                // The state string goes to the activity unchanged, even when the sender left it
                // out and it is null.
                String state = intent.getStringExtra("state");
                owner.updateNoNetView(state);
                break;
        }
    }
}
