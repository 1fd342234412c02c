package com.fenroria.healthtool.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's own cache folder (downloads, images) and its crash-log folder. Not the same as
 * a.CacheUtils, which sizes and clears the system cache folders. init must run first, in
 * SampleApplicationLike.onCreate.
 */
public class CacheUtils {

    private static File cacheDir;

    /** The external cache folder of the app, or the internal one while no external one exists. */
    public static void init(Context context) {
        cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
    }

    public static String getCacheDirPath() {
        return cacheDir.getAbsolutePath();
    }

    /** Ends with a separator, so a file name can be appended directly. */
    public static String getCrashLogDir() {
        return cacheDir.getAbsolutePath() + File.separator + "crash" + File.separator;
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void clear(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                clear(child);
            }
        }
        file.delete();
    }
}
