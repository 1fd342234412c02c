package com.fenroria.healthtool.utils;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener used by GlideLoader.loadIntoUseFitWidth: when the picture is ready, the ImageView's
 * height is set so the picture fills the view's width and keeps its aspect ratio. Glide then
 * shows the picture as usual.
 */
class ImageHeightAdjustListener implements RequestListener<Object, GlideDrawable> {
    private final ImageView imageView;

    ImageHeightAdjustListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onException(Exception e, Object model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, Object model, Target<GlideDrawable> target,
                                   boolean isFromMemoryCache, boolean isFirstResource) {
        int width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        if (width > 0 && resource.getIntrinsicWidth() > 0) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = Math.round(width * (float) resource.getIntrinsicHeight() / resource.getIntrinsicWidth())
                    + imageView.getPaddingTop() + imageView.getPaddingBottom();
            imageView.setLayoutParams(params);
        }
        return false;
    }
}
