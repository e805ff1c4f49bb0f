/*
 * Turns an ImageFrame of bytes into an ImageFrame that holds an ImageProxy, keeping the frame's
 * metadata. apply builds a reader proxy with the input's width and height, passes the reader and
 * the bytes to ImageProcessingUtil.e to get the proxy, and calls f() on the reader. It then copies
 * the Exif, crop rect, rotation, sensor-to-buffer transform and capture result from the input
 * unchanged.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.processing.Operation;

import java.util.Objects;

/**
 * An operation that converts JPEG bytes into an {@link ImageProxy}.
 */
@RequiresApi(api = 21)
public class ByteImageOperation implements Operation<ImageFrame<byte[]>, ImageFrame<ImageProxy>> {

    @NonNull
    @Override
    public ImageFrame<ImageProxy> apply(@NonNull ImageFrame<byte[]> input)
            throws ErrorCodeException {
        androidx.camera.core.m imageReader = new androidx.camera.core.m(ImageReaderProxies.createImageReaderProxy(
              input.getSize().getWidth(),
              input.getSize().getHeight(),
              256, /* image format */
              2)); /* maxImage */
        ImageProxy imageProxy = ImageProcessingUtil.e(
                imageReader,
                input.getData());
        imageReader.f();
        // A null proxy or null Exif throws NullPointerException here, before any output frame is
        // built.
        Objects.requireNonNull(imageProxy);
        ExifMetadata exif = input.getExif();
        Objects.requireNonNull(exif);
        return ImageFrame.ofImageProxy(
                imageProxy,
                exif,
                input.getCropRect(),
                input.getRotationDegrees(),
                input.getSensorToBufferTransform(),
                input.getCaptureResult());
    }
}
