/* Stand-in for lzy ImagePicker's loader.ImageLoader (not served): the interface the app's
 * utils.GlideLoader implements, with its methods as GlideLoader declares them. ui.ImageGridActivity
 * uses it to show the thumbnails. */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
