/*
 * Closes the pills popup by calling dismiss rather than hideWithAnimation, so no hide animation
 * runs, then starts EditJournalPlanActivity using the popup's context.
 */
package com.fenroria.healthtool.views;

import android.content.Intent;
import android.view.View;

import com.fenroria.healthtool.activitys.journal.EditJournalPlanActivity;

/**
 * 关闭弹窗并打开计划编辑页面
 */
class OpenPlanEditListener implements View.OnClickListener {
    final TakePillsPopup popup;

    OpenPlanEditListener(TakePillsPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        Intent intent = new Intent(popup.context, EditJournalPlanActivity.class);
        popup.context.startActivity(intent);
    }
}
