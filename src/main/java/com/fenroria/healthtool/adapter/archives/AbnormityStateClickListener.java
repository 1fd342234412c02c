/*
 * Reports a click on an abnormal situation row to the adapter's operateListener as
 * OperateType.LOOK, passing the position fixed when the listener was created. Without a listener
 * the click is ignored.
 */
package com.fenroria.healthtool.adapter.archives;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;

class AbnormityStateClickListener implements View.OnClickListener {
    final AbnormityStateAdapter adapter;
    final int position;

    AbnormityStateClickListener(AbnormityStateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.operateListener != null) {
            this.adapter.operateListener.onOperate(v, this.position, OperateType.LOOK);
        }
    }
}
