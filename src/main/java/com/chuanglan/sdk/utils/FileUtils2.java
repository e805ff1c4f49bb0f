/*
 * Stores short strings as folder names on shared storage and finds them again. From API 29 it
 * inserts a MediaStore Downloads entry whose relative path ends with the value, then finds it
 * later by a bucket display name that contains a given prefix. Below API 29 it creates a real
 * directory under the external storage root and reads back the first subdirectory of the given
 * path. Between API 23 and 28, both operations give up with false or null when
 * WRITE_EXTERNAL_STORAGE is not granted.
 */
package com.chuanglan.sdk.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.chuanglan.sdk.tools.LogTool;

import java.io.File;
import java.util.ArrayList;

public class FileUtils2 {
    private static String findFirstDir(Context context, String dirPath) {
        // File.listFiles promises no order, so when the path holds several subdirectories, which
        // one comes back depends on the file system.
        ArrayList<String> dirList = listSubDirectories(Environment.getExternalStorageDirectory().getAbsolutePath() + dirPath);
        LogTool.v("INFO_LOGTAG<--LOGTAG-->", "dirList", dirPath, dirList);
        if (dirList.size() > 0) {
            return dirList.get(0);
        } else {
            return null;
        }
    }

    @SuppressLint("NewApi")
    private static String findDownloadBucket(Context context, String itemName) {
        String name;
        Cursor cursor = null;
        try {
            // Queries every Downloads row and column, then scans until the first bucket name that
            // matches.
            cursor = context.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, null, null, null, null);
            if (null == cursor) {
                return null;
            }

            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                LogTool.v("INFO_LOGTAG<--LOGTAG-->", "name", name, itemName);
                // Match by substring: any bucket name containing the prefix is returned whole, so
                // the stored value comes back with its prefix.
                if (StringUtils.isNotEmpty(name) && name.contains(itemName)) {
                    return name;
                }
            }
        } catch (Exception ignored) {

        } finally {
            if (null != cursor) {
                // Closed in finally so the cursor is released on the early return as well as after
                // errors.
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The arguments are ordered (itemName, dirPath), while getDirectory takes (dirPath, itemName).
     */
    public static boolean saveDirectory(Context context, String itemName, String dirPath) {
        int bVersion = Build.VERSION.SDK_INT;
        if (bVersion >= 29) {
            return insertDownloadEntry(context, itemName, dirPath);
        } else {
            boolean hasWritePermission = PermissionUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!hasWritePermission && bVersion >= 23) {
                return false;
            }
            return createExternalDir(itemName, dirPath);
        }
    }

    public static String getDirectory(Context context, String dirPath, String itemName) {
        String dirName;
        int bVersion = Build.VERSION.SDK_INT;
        if (bVersion >= 29) {
            dirName = findDownloadBucket(context, itemName);
        } else {
            boolean hasWritePermission = PermissionUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!hasWritePermission && bVersion >= 23) {
                dirName = null;
            } else {
                dirName = findFirstDir(context, dirPath);
            }
        }
        LogTool.v("INFO_LOGTAG<--LOGTAG-->", dirPath, "cache", dirName);
        return dirName;
    }

    @SuppressLint("NewApi")
    private static boolean insertDownloadEntry(Context context, String itemName, String dirPath) {
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // Places itemName as the last folder of the entry's relative path under Downloads, where
        // findDownloadBucket later looks for it by bucket name.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + dirPath + itemName);
        Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        return null != uri;
    }

    private static ArrayList<String> listSubDirectories(String dirPath) {
        ArrayList<String> dirList = new ArrayList<>();
        try {
            // listFiles returns null when the path is missing or is not a directory. The resulting
            // exception is caught, so the caller gets an empty list.
            for (File item : new File(dirPath).listFiles()) {
                if (item.isDirectory()) {
                    dirList.add(item.getName());
                }
            }
        } catch (Exception ignored) {

        }
        return dirList;
    }

    private static boolean createExternalDir(String itemName, String dirPath) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + dirPath + itemName;
        File file = new File(path);
        LogTool.v("INFO_LOGTAG<--LOGTAG-->", "dirFile", file);
        if (!file.exists()) {
            return file.mkdirs();
        }
        // false also means the directory already existed, so a false result does not show that the
        // value is absent.
        return false;
    }
}
