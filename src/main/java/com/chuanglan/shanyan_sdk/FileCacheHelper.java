package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * File helpers: delete a file or a folder's contents, make a file path in a folder, and measure and
 * clear the app's cache folders (the size as the settings screen shows it, e.g. "0KB", "1.50MB").
 */
public class FileCacheHelper {

    /** Clears the app's internal and external cache folders (the folders themselves stay). */
    public static void clearAppCache(Context context) {
        deleteDir(context.getCacheDir(), false);
        deleteDir(context.getExternalCacheDir(), false);
    }

    /** Deletes the file at path; a missing file is left as it is. */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** Deletes everything under dir, and dir itself when deleteSelf is set. */
    public static void deleteDir(File dir, boolean deleteSelf) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child, true);
                } else {
                    child.delete();
                }
            }
        }
        if (deleteSelf) {
            dir.delete();
        }
    }

    /** The size of the app's internal and external cache folders, formatted by formatSize. */
    public static String appCacheSize(Context context) {
        return formatSize(sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    /** Total bytes of the files under file (0 for a missing one). */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Under one kilobyte reads "0KB"; otherwise KB, MB or GB with two decimals. */
    public static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0KB";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return scale(kb) + "KB";
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return scale(mb) + "MB";
        }
        return scale(gb) + "GB";
    }

    private static String scale(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The file name in folder dir, making the folder if it is missing. */
    public static File fileInDir(String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, name);
    }
}
