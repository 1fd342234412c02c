package com.fenroria.healthtool.utils;

import android.widget.ImageView;

/**
 * Listener of GlideLoader.loadIntoUseFitWidth(String, ImageView): fits the view's height to the
 * loaded picture at full width (see ImageHeightAdjustListener).
 */
class StringImageFitListener extends ImageHeightAdjustListener {
    StringImageFitListener(ImageView imageView) {
        super(imageView);
    }
}
