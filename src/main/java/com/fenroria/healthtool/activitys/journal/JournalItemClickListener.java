package com.fenroria.healthtool.activitys.journal;

import android.view.View;

import com.fenroria.healthtool.listener.OperateListener;
import com.fenroria.healthtool.bean.enums.OperateType;

class JournalItemClickListener implements OperateListener {

    final JournalActivity activity;

    JournalItemClickListener(JournalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperate(View view, int position, OperateType type) {
        // Acts on the item named by the tapped label's text. position must be a valid index into
        // journalItems.
        activity.onItemSelected(this.activity.journalItems.get(position).getText());
    }
}
