/*
 * Returns the external storage root with a trailing separator, so file names can be appended
 * directly.
 */
package com.fenroria.healthtool.utils;

import android.os.Environment;

import java.io.File;

public class StorageDirs {


    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

}
