/*
 * On click, calls the layout's onRetry only when the stored type is neither 11 nor 12 and a retry
 * listener is set; in every other case the click does nothing.
 */
package com.fenroria.healthtool.views;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final LoadDataLayout layout;
    final int type;

    RetryClickListener(LoadDataLayout loadDataLayout, int type) {
        this.layout = loadDataLayout;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (this.type != 12 && this.type != 11 && this.layout.loadDataClickListener != null) {
            this.layout.loadDataClickListener.onRetry();
        }
    }
}
