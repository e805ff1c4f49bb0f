/*
 * Supplies image orientation to Glide by reading the EXIF Orientation tag through androidx
 * ExifInterface. Every image type is reported as UNKNOWN. The ByteBuffer overload wraps the buffer
 * with ByteBufferStreams.toStream and reuses the stream path.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@RequiresApi(27)
public final class ExifOrientationHeaderParser implements ImageHeaderParser {
    @Override
    public int getOrientation(@NonNull InputStream stream, @NonNull ArrayPool pool) throws IOException {
        // A missing tag defaults to 1, and a stored 0 is returned as -1.
        int orientation = new ExifInterface(stream).getAttributeInt("Orientation", 1);
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    @NonNull
    public ImageHeaderParser.ImageType getType(@NonNull InputStream stream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    @NonNull
    public ImageHeaderParser.ImageType getType(@NonNull ByteBuffer buffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(@NonNull ByteBuffer buffer, @NonNull ArrayPool pool) throws IOException {
        return getOrientation(ByteBufferStreams.toStream(buffer), pool);
    }
}
