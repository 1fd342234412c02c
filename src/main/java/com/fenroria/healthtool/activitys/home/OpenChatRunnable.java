/*
 * Opens ChatInformationActivity for the current report, passing its id, the typed question, the
 * call name and the loaded consultation list as extras. It first hides the tv_message badge and
 * clears et_content, then starts the chat for a result with request code 100 and the open
 * animation.
 */
package com.fenroria.healthtool.activitys.home;

import android.content.Intent;
import android.view.View;

import com.fenroria.healthtool.R;

class OpenChatRunnable implements Runnable {
    final PresentationDetailsActivity activity;

    OpenChatRunnable(PresentationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tv_message.setVisibility(View.GONE);
        activity.et_content.setText("");
        Intent chatIntent = new Intent(activity.context, ChatInformationActivity.class);
        chatIntent.putExtra("reportId", activity.report.getId());
        // The question is read from activity.content, not from et_content, which is cleared just
        // above.
        chatIntent.putExtra("question", activity.content);
        chatIntent.putExtra("callName", activity.report.getCallName());
        chatIntent.putExtra("data", activity.consultationList);
        activity.startActivityForResult(chatIntent, 100);
        activity.overridePendingTransition(R.anim.anim_activity_open, 0);
    }
}
