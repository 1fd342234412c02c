package com.fenroria.healthtool.utils;

import android.widget.ImageView;

/**
 * Listener of GlideLoader.loadIntoUseFitWidth(String, int, ImageView): fits the view's height to
 * the loaded picture at full width (see ImageHeightAdjustListener).
 */
class StringImageHeightListener extends ImageHeightAdjustListener {
    StringImageHeightListener(ImageView imageView) {
        super(imageView);
    }
}
