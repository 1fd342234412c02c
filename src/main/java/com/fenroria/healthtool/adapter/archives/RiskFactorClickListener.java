/*
 * Forwards a risk factor row click to the adapter's operateListener with the captured position and
 * a null operate type. Nothing happens when no listener is set.
 */
package com.fenroria.healthtool.adapter.archives;

import android.view.View;

class RiskFactorClickListener implements View.OnClickListener {
    final RiskFactorListAdapter adapter;
    final int position;

    RiskFactorClickListener(RiskFactorListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.operateListener != null) {
            this.adapter.operateListener.onOperate(v, this.position, null);
        }
    }
}
