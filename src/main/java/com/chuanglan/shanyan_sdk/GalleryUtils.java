/*
 * Writes images into the shared Pictures collection through MediaStore. newImage inserts a row: on
 * Android 10 and later with a relative path and the pending flag set, on earlier versions with an
 * absolute file path under the public Pictures directory. The caller then streams bytes into the
 * returned Uri, and publish clears the pending flag. On any write failure the inserted row is
 * deleted and null is returned, so no empty entry is left behind.
 */
package com.chuanglan.shanyan_sdk;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts pictures into the phone's gallery, in the album dirName (Pictures/dirName).
 */
public final class GalleryUtils {

    /**
     * Saves the bitmap as fileName (".png" saves PNG, anything else JPEG at the given quality).
     * Returns the gallery Uri, or null when it could not be saved.
     */
    public static Uri insertBitmap(Bitmap bitmap, Context context, String fileName, String dirName, int quality) {
        if (bitmap == null) {
            return null;
        }
        // Only the extension picks the format and MIME type: "photo.PNG" counts as PNG after
        // lowercasing, and a null name falls back to JPEG.
        boolean png = fileName != null && fileName.toLowerCase().endsWith(".png");
        // newImage has to succeed first, because writing needs the content Uri it returns.
        Uri uri = newImage(context, fileName, dirName, png ? "image/png" : "image/jpeg");
        if (uri == null) {
            return null;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // compress returns false when the bitmap cannot be encoded, and the row is then
            // removed; PNG is lossless and ignores the quality value.
            if (out == null || !bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out)) {
                context.getContentResolver().delete(uri, null, null);
                return null;
            }
        } catch (Exception e) {
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
        // The image is made visible only after try-with-resources has closed the stream.
        publish(context, uri);
        return uri;
    }

    /** Copies an image file into the gallery as fileName. Returns its Uri, or null on failure. */
    public static Uri insertImageFile(File file, Context context, String fileName, String dirName) {
        if (file == null || !file.exists()) {
            return null;
        }
        boolean png = fileName != null && fileName.toLowerCase().endsWith(".png");
        Uri uri = newImage(context, fileName, dirName, png ? "image/png" : "image/jpeg");
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                context.getContentResolver().delete(uri, null, null);
                return null;
            }
            // The file is copied unchanged in 8 KB chunks until read stops returning bytes.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
        publish(context, uri);
        return uri;
    }

    private static Uri newImage(Context context, String fileName, String dirName, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        // A null dirName becomes empty, which puts the image directly in Pictures.
        String album = dirName == null ? "" : dirName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + album);
            // IS_PENDING 1 hides the entry from other apps while its bytes are being written, and
            // publish later sets it back to 0.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        } else {
            // Before Android 10 the full file path goes into DATA, so the album directory has to
            // exist first.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), album);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            values.put(MediaStore.Images.Media.DATA, new File(dir, fileName).getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        try {
            // A failing insert returns null instead of throwing, and both public methods then
            // return null.
            return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            return null;
        }
    }

    private static void publish(Context context, Uri uri) {
        // Before Android 10 no pending flag was set, so there is nothing to clear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            context.getContentResolver().update(uri, values, null, null);
        }
    }
}
