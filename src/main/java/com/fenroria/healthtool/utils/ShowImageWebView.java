/*
 * The constructor hooks a WebImageLongClickListener onto the view; setWebImageLongClickListener
 * checks what the press hit and, for a picture, starts an ImageSaveThread. That thread downloads
 * the picture's URL into a new file, points cachedImage at it, decodes it and hands it to
 * BitmapUtils.saveToAlbum, then posts a ToastRunnable to the main thread with the outcome.
 */
package com.fenroria.healthtool.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * WebView for article HTML. A long press on a picture fetches it into cachedImage, in the app's
 * cache folder, and saves it to the album; the article screen deletes the file when it closes.
 */
public class ShowImageWebView extends WebView {

    public static File cachedImage;

    public ShowImageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new WebImageLongClickListener(this));
    }

    /** Called on every long press; only a press on a picture starts the saving. */
    void setWebImageLongClickListener(View view) {
        HitTestResult result = getHitTestResult();
        // IMAGE_TYPE is a plain picture and SRC_IMAGE_ANCHOR_TYPE a picture inside a link; for
        // both, getExtra holds the picture's URL.
        if (result.getType() == HitTestResult.IMAGE_TYPE
                || result.getType() == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // Android forbids network I/O on the main thread, so the download runs on its own
            // thread.
            new ImageSaveThread(getContext(), result.getExtra()).start();
        }
    }

    private static class ImageSaveThread extends Thread {
        private final Context context;
        private final String imageUrl;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        ImageSaveThread(Context context, String imageUrl) {
            this.context = context;
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            try {
                // Before CacheUtils.init has run this throws, and the catch below shows the
                // failure toast.
                File dir = new File(CacheUtils.getCacheDirPath());
                dir.mkdirs();
                // The time stamp gives each save its own file name.
                File file = new File(dir, "web_image_" + System.currentTimeMillis());
                try (InputStream in = new URL(imageUrl).openStream();
                     FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[4096];
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                }
                cachedImage = file;
                Bitmap bitmap = BitmapUtils.getBitmap(file.getAbsolutePath());
                BitmapUtils.saveToAlbum(context, bitmap);
                // Toasts must be shown from the main thread, hence the post through mainHandler.
                mainHandler.post(new ToastRunnable(context, "图片已保存到相册"));
            } catch (Exception e) {
                e.printStackTrace();
                mainHandler.post(new ToastRunnable(context, "图片保存失败"));
            }
        }
    }

    private static class ToastRunnable implements Runnable {
        private final Context context;
        private final String message;

        ToastRunnable(Context context, String message) {
            this.context = context;
            this.message = message;
        }

        @Override
        public void run() {
            ToastUtil.showToast(context, message);
        }
    }
}
