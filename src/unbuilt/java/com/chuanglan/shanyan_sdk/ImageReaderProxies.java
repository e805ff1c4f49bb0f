/*
 * Creates a camera ImageReaderProxy by opening an android.media.ImageReader with the given size,
 * format and image limit and wrapping it in ImageReaderWrapper.
 */
package com.chuanglan.shanyan_sdk;

import android.media.ImageReader;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.camera.core.impl.ImageReaderProxy;

@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ImageReaderProxies {

    @NonNull
    public static ImageReaderProxy createImageReaderProxy(int width,
                                                          int height, int imageFormat, int maximages) {
        ImageReader imageReader =
                ImageReader.newInstance(width, height, imageFormat, maximages);
        return new ImageReaderWrapper(imageReader);
    }


}
