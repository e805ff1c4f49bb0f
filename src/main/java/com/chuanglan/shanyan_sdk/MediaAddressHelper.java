package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * File and image address helpers: the file path behind a Uri, and an image's full address.
 */
public final class MediaAddressHelper {
    /** Host of the app's image bucket (the normal bucket's CDN, as OssService maps it). */
    public static final String OSS_HOST = "https://oss-cdn.example/";

    /** The file path behind a file:// or content:// Uri; null when it has none. */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * An image's full address: a stored object key gets the image host; a full address (http,
     * content, file) or an empty one is returned as it is.
     */
    public static String toFullImageUrl(String url) {
        if (TextUtils.isEmpty(url) || url.contains("://")) {
            return url;
        }
        return OSS_HOST + (url.startsWith("/") ? url.substring(1) : url);
    }
}
