/*
 * Measures and empties the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. getCacheSize sums both trees with getFileSize and turns the byte
 * count into text with formatSize. clearCache removes both trees with deleteRecursively.
 */
package com.fenroria.healthtool.a;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    /**
     * These are side results of formatSize: cacheKb is set on every call, but cacheGb only when
     * the size reaches 1 MB, so below that it keeps an earlier value.
     */
    public static double cacheKb;
    public static double cacheGb;

    public static String getCacheSize(Context context) {
        long fileSize = 0;
        /**第一次直接获取/data/data/包名/cache文件夹大小**/
        File cacheDir = context.getCacheDir();
        fileSize += getFileSize(cacheDir);
        /**第二次需要判断外部存储器不为空**/
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            /**第三次直接获取/mnt/sdcard/android/data/包名/cache文件夹大小**/

            File externalCacheDir = context.getExternalCacheDir();
            fileSize += getFileSize(externalCacheDir);
        }
        return formatSize(fileSize);
    }

    public static void clearCache(Context context) {
        // 存在data/data/包名/cache
        File cacheDir = context.getCacheDir();
        deleteRecursively(cacheDir);
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 存在/mnt/sdcdard/android/data/包名/cache
            File externalCacheDir = context.getExternalCacheDir();
            deleteRecursively(externalCacheDir);
        }

    }

    /**
     * Deletes children depth first and stops at the first child that cannot be deleted, returning
     * false and leaving the rest in place; a directory is deleted last, once it has been emptied.
     */
    private static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            if (children != null) { //递归删除文件夹中的文件
                for (int i = 0; i < children.length; i++) {
                    boolean deleted = deleteRecursively(new File(file, children[i]));
                    if (!deleted) {
                        return false;
                    }
                }
            }
        }
        return file.delete(); //删除该文件夹，此时文件夹已经空了
    }

    /**
     * Walks the tree adding up file lengths. Any exception, such as listFiles returning null for a
     * missing or unreadable directory, is caught and the total so far is returned.
     */
    public static long getFileSize(File dir) {
        long Size = 0;
        try {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    Size = Size + getFileSize(files[i]);
                } else {
                    Size = Size + files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Size;
    }

    /**
     * Divides by 1024 until the value drops below one unit, then rounds half up to two places:
     * 1536 gives "1.50KB" and 2621440 gives "2.50MB". Below 1024 the raw double is printed, so 500
     * gives "500.0B".
     */
    public static String formatSize(double size) {
        String fileSizeString;
        cacheKb = size / 1024;
        if (cacheKb < 1) {
            fileSizeString = size + "B";
        } else {
            double cacheMb = cacheKb / 1024;
            if (cacheMb < 1) {
                // 保留两位小数
                BigDecimal bg = new BigDecimal(Double.toString(cacheKb));
                fileSizeString = bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            } else {
                cacheGb = cacheMb / 1024;
                if (cacheGb < 1) {
                    BigDecimal bg = new BigDecimal(Double.toString(cacheMb));
                    fileSizeString = bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
                } else {
                    double cacheTb = cacheGb / 1024;
                    if (cacheTb < 1) {
                        BigDecimal bg = new BigDecimal(Double.toString(cacheGb));
                        fileSizeString = bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                    } else {
                        BigDecimal bg = new BigDecimal(cacheTb);
                        fileSizeString = bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                    }
                }
            }
        }
        return fileSizeString;
    }
}
