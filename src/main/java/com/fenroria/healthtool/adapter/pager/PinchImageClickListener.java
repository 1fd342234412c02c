/*
 * Passes a click on any image page to the adapter's itemClickListener when one is set, always with
 * position 0 and no operate type.
 */
package com.fenroria.healthtool.adapter.pager;

import android.view.View;

class PinchImageClickListener implements View.OnClickListener {
    final PinchImageAdapter adapter;

    PinchImageClickListener(PinchImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.itemClickListener != null) {
            this.adapter.itemClickListener.onOperate(v, 0, null);
        }
    }
}
