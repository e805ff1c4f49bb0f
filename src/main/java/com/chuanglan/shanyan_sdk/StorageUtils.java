/*
 * Provides a lazily created database directory, cl_jm_file/database. It sits on external storage
 * when that is mounted, otherwise under the app cache directory. The directory is cached in a
 * static field.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {
    private static final String separator = File.separator;

    private static Context appContext;

    private static File databaseDir = null;

    public static void setAppContext(Context applicationContext) {
        appContext = applicationContext;
    }

    private static File getOrCreateDir(Context context, String dirName) {
        File dir;
        // The context is used only in this cache branch, so setAppContext must run before the
        // first getDatabaseDir call when storage is not mounted.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            dir = new File(context.getCacheDir(), dirName);
        } else {
            dir = new File(Environment.getExternalStorageDirectory(), dirName);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String getRootDirName() {
        return "cl_jm_file";
    }

    public static File getOrCreateFile(File parentDir, String fileName) {
        File file =new File(parentDir, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        }catch (Exception e){
            // On failure the stack trace is printed and the File is still returned.
            e.printStackTrace();
        }
        return file;
    }

    public static File getDatabaseDir() {
        // Once cached, later changes in storage state do not move the directory.
        if (databaseDir == null) {
            databaseDir = getOrCreateDir(appContext, getRootDirName() + separator + "database");
        }

        return databaseDir;
    }
}
