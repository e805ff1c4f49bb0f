package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its HTTP cache: the external cache folder, or the internal one where there
 * is no external storage.
 */
public final class CacheDirUtils {
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
