/*
 * Adapter item listener for ImagePreviewPopup. It ignores the position and the operation type and
 * closes the popup through dismissPopup on any item operation.
 */
package com.fenroria.healthtool.views;

import android.view.View;

import com.fenroria.healthtool.bean.enums.OperateType;
import com.fenroria.healthtool.listener.OperateListener;

class ImagePreviewDeleteListener implements OperateListener {
    final ImagePreviewPopup popup;

    ImagePreviewDeleteListener(ImagePreviewPopup imagePreviewPopup) {
        this.popup = imagePreviewPopup;
    }

    @Override
    public void onOperate(View view, int position, OperateType type) {
        this.popup.dismissPopup();
    }
}
