/*
 * Loads images with Glide bound to the application instance rather than an activity, so requests
 * are not tied to an activity lifecycle. displayImage serves the image picker's ImageLoader
 * interface for local files. The static loadIntoUseFitWidth overloads load a URL or resource id
 * and attach a listener built around the target view.
 */
package com.fenroria.healthtool.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.fenroria.healthtool.R;
import com.fenroria.healthtool.application.SampleApplicationLike;

import java.io.File;

public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {

        // width and height are ignored; the path is read as a local file, and the default image
        // shows while loading and on failure.
        Glide.with(SampleApplicationLike.getInstance()).load(Uri.fromFile(new File(path))).error(R.mipmap.default_image).placeholder(R.mipmap.default_image).into(imageView);
    }



    public static void loadIntoUseFitWidth(String linkUrl, ImageView imageView) {
        // SOURCE caches the original downloaded data on disk.
        Glide.with(SampleApplicationLike.getInstance())
                .load(linkUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new StringImageFitListener(imageView))
                .into(imageView);
    }
    /**
     * maxWidth is passed to placeholder and error, so it is used as a drawable resource id, not as
     * a width.
     */
    public static void loadIntoUseFitWidth(Integer linkUrl, int maxWidth, ImageView imageView) {
        Glide.with(SampleApplicationLike.getInstance())
                .load(linkUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new ImageHeightAdjustListener(imageView))
                .placeholder(maxWidth)
                .error(maxWidth)
                .into(imageView);
    }
    /**
     * Like the previous overload but takes a URL string and uses a different listener class.
     */
    public static void loadIntoUseFitWidth(String linkUrl, int maxWidth, ImageView imageView) {
        Glide.with(SampleApplicationLike.getInstance())
                .load(linkUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new StringImageHeightListener(imageView))
                .placeholder(maxWidth)
                .error(maxWidth)
                .into(imageView);
    }

    /**
     * Left empty, so a call from the picker has no effect.
     */
    @Override
    public void clearMemoryCache() {
    }
}
