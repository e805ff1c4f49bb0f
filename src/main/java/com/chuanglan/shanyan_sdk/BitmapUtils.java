/*
 * Encodes a Bitmap to PNG bytes in memory and can recycle the bitmap after encoding.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /**
     * 将bitmap转字节流
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean isRecycle) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Recycling happens after the bytes are captured; the caller must not use the bitmap
        // afterwards.
        if (isRecycle) {
            bitmap.recycle();
        }
        return result;
    }
}
