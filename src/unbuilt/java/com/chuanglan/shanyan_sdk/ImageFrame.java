/*
 * Immutable value type for one captured image, generic over its data (Bitmap, ImageProxy or
 * byte[]). It carries Exif data, format, size, crop rectangle, rotation, a transform matrix and
 * the camera capture result. Each of the three factories builds an ImageFrameImpl, and callers
 * read the fields through the abstract getters.
 */
package com.chuanglan.shanyan_sdk;

import androidx.camera.core.impl.utils.ExifData;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraCaptureResult;

import com.google.auto.value.AutoValue;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
@AutoValue
public abstract class ImageFrame<T> {

    @NonNull
    public static ImageFrame<Bitmap> ofBitmap(@NonNull Bitmap bitmap, @NonNull ExifData exifData,
                                       @NonNull Rect cropRect, int rotation, @NonNull Matrix bufferToRotatedSensorMatrix,
                                       @NonNull CameraCaptureResult captureResult) {
        // The format is fixed at 42 rather than read from the bitmap, and the size is taken from
        // the bitmap's width and height.
        return new ImageFrameImpl<>(bitmap, exifData, 42,
                new Size(bitmap.getWidth(), bitmap.getHeight()), cropRect,
                rotation, bufferToRotatedSensorMatrix, captureResult);
    }

    @NonNull
    public static ImageFrame<ImageProxy> ofImageProxy(
            @NonNull ImageProxy data,
            @Nullable ExifData exifData,
            @NonNull Rect cropRect,
            int rotation,
            @NonNull Matrix bufferToRotatedSensorMatrix,
            @NonNull CameraCaptureResult captureResult) {
        // Only JPEG proxies pass their Exif to cs5.h with the message below; other formats may
        // carry null Exif, as the parameter annotation allows.
        if (data.getFormat() == ImageFormat.JPEG) {
            cs5.h(exifData, "JPEG image must have Exif.");
        }
        // Format and size are read from the proxy itself, so they always match the data handed in.
        return new ImageFrameImpl<>(data, exifData, data.getFormat(),
                new Size(data.getWidth(), data.getHeight()), cropRect,
                rotation, bufferToRotatedSensorMatrix, captureResult);
    }


    @NonNull
    public static ImageFrame<byte[]> ofBytes(@NonNull byte[] data,
                                      @NonNull ExifData exifData, int format, @NonNull Size size, @NonNull Rect cropRect,
                                      int rotation, @NonNull Matrix bufferToRotatedSensorMatrix,
                                      @NonNull CameraCaptureResult captureResult) {
        // Raw bytes describe neither format nor size, so the caller supplies both.
        return new ImageFrameImpl<>(data, exifData, format, size, cropRect,
                rotation, bufferToRotatedSensorMatrix, captureResult);
    }

    /**
     * 获取图像数据。
     */
    @NonNull
    public abstract T getData();

    /**
     * 获取 Exif 元数据，可能为 null。
     */
    @Nullable
    public abstract ExifData getExif();

    /**
     * 获取图像格式。
     */
    public abstract int getFormat();

    /**
     * 获取图像尺寸。
     */
    @NonNull
    public abstract Size getSize();

    /**
     * 获取图像的裁剪区域。
     */
    @NonNull
    public abstract Rect getCropRect();

    /**
     * 获取图像的旋转角度。
     */
    public abstract int getRotationDegrees();

    /**
     * 获取图像的变换矩阵。
     */
    @NonNull
    public abstract Matrix getSensorToBufferTransform();

    /**
     * 获取与图像关联的 {@link CameraCaptureResult}。
     */
    @NonNull
    public abstract CameraCaptureResult getCaptureResult();

    public boolean isCropRectFullSize() {
        return pi7.e(getCropRect(), getSize());
    }
}
